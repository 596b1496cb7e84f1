package app.data;

import app.database.TranslationFavouriteDao;
import app.database.TranslationHistoryFlow;

import java.io.Serializable;

import app.translation.model.TranslationHistory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Translation history store; getAll returns a flow of history entries, and the suspending methods
 * take continuations for delete, insert and favourite changes.
 */
public interface PreferenceStore {
    Object clear(Continuation<? super Unit> continuation);

    TranslationFavouriteDao getFavouriteDao();

    Object delete(int id, DeleteHistoryContinuation continuation);

    Object upsert(UpsertContinuation continuation);

    Object getById(int id, GetByIdContinuation continuation);

    Object setFavourite(int id, boolean favourite, HistoryFavouriteContinuation continuation);

    Serializable find(int id, Continuation continuation);

    TranslationHistoryFlow getAll();

    Object insert(TranslationHistory translationHistory, InsertHistoryContinuation continuation);
}
