/*
 * Declares dictionary data access as seen from Java: each method taking a Continuation is a Kotlin
 * suspend function that returns its result or the suspension marker, while getFavourites returns a
 * Flow instead.
 */
package app.dictionary.db;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DictionaryDao {
    Object clearFavourites(Continuation<? super Unit> continuation);

    Flow getFavourites();

    Object findByTextAndLanguage(String text, String language, Continuation<? super java.util.List<app.entities.DictionaryEntity>> continuation);

    Object insertAll(ArrayList words, Continuation<? super Unit> continuation);

    Object setFavourite(int localId, boolean isFavourite, Continuation<? super Unit> continuation);
}
