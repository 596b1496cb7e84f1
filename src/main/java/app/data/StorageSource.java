package app.data;

import app.database.SavedCommunicationFlow;

import java.io.Serializable;

import app.translation.model.SavedCommunication;

import app.repository.MarkAsSavedContinuation;

import kotlin.coroutines.Continuation;

/**
 * Store for saved communications. Methods taking a continuation are suspending; getSavedFlow
 * returns a stream of the saved items.
 */
public interface StorageSource {
    Object delete(int id, DeleteCommunicationContinuation continuation);

    Object loadAll(LoadAllContinuation continuation);

    Object markAsSaved(int id, String text, MarkAsSavedContinuation continuation);

    SavedCommunicationFlow getSavedFlow();

    Serializable findById(int id, Continuation continuation);

    Object save(SavedCommunication savedCommunication, SaveCommunicationContinuation continuation);
}
