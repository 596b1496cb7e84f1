/*
 * Contract for local word data: clearing everything, batch lookup through findWords, single lookup
 * by word and language, a favourites flow, and setting a word's favourite mark by id.
 * Continuation-taking methods have the compiled form of Kotlin suspend functions.
 */
package app.data;

import app.database.DictionaryFavouritesFlow;

import java.io.Serializable;
import java.util.List;

import app.repository.FindWordsContinuation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LocalDataSource {
    Object clearAll(Continuation<? super Unit> continuation);

    Object findWords(List words, FindWordsContinuation continuation);

    DictionaryFavouritesFlow favouritesFlow();

    Serializable lookup(String word, String language, Continuation continuation);

    Object setFavourite(int id, boolean favourite, WordFavouriteContinuation continuation);
}
