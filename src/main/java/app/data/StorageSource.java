/*
 * Contract for saved communications: inserting one, observing all as a Flow, fetching by id,
 * renaming, deleting one by id, and deleting the auto-saved ones.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import app.translation.model.SavedCommunication;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface StorageSource {
    Object delete(int id, Continuation<? super Unit> continuation);

    Object deleteAutoSaved(Continuation<? super Unit> continuation);

    Object updateName(int id, String name, Continuation<? super Unit> continuation);

    Flow<List<SavedCommunication>> observeAll();

    /**
     * Resumes with a List rather than a single item.
     */
    Object findById(int id, Continuation<? super List<SavedCommunication>> continuation);

    Object insert(SavedCommunication savedCommunication, Continuation<? super Long> continuation);
}
