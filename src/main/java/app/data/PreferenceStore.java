/*
 * Contract for stored translation history: adding entries, reading all of them or those of one
 * communication, deleting one entry, one communication's entries or everything, and favourites
 * read as a Flow and set per entry id. Each Continuation-taking method returns either its result
 * or a suspension marker, as compiled Kotlin suspend functions do.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;
import app.database.TranslationHistoryFlow;

import java.util.List;

import app.translation.model.TranslationHistory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PreferenceStore {
    Object clear(Continuation<? super Unit> continuation);

    Flow<List<TranslationHistory>> getFavourites();

    Object deleteHistory(int id, Continuation<? super Unit> continuation);

    /**
     * Takes a communication id, unlike deleteHistory, which takes one entry id.
     */
    Object deleteHistories(int communicationId, Continuation<? super Unit> continuation);

    Object getHistories(int communicationId, Continuation<? super List<TranslationHistory>> continuation);

    Object setFavourite(int id, boolean favourite, Continuation<? super Unit> continuation);

    Object deleteAllHistory(Continuation<? super Unit> continuation);

    TranslationHistoryFlow getAll();

    /** Clears the favourite mark of every history entry. */
    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Resumes with a Long once the entry is added.
     */
    Object addTranslationHistory(TranslationHistory translationHistory, Continuation<? super Long> continuation);
}
