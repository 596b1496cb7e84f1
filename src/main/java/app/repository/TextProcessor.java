/*
 * Declares text operations over Dictionary entries, from filtering by a query and joining phrases
 * to two lookups in suspend style that return Serializable.
 */
package app.repository;

import app.data.model.Dictionary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface TextProcessor {
    ArrayList filterByQuery(List dictionaries, String query);

    String joinPhrases(List<Dictionary> dictionaries);

    List getSuggestions();
    Serializable findWords(String text, String from, Continuation scope);
    Serializable search(String text, String from, Continuation scope);
}
