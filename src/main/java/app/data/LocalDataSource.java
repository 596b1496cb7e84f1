package app.data;

import app.database.DictionaryFavouritesFlow;

import java.io.Serializable;
import java.util.List;

import app.repository.FindWordsContinuation;

import vf.j_2;

import zf.d_2;

/**
 * Local dictionary store; suspending methods take a continuation and may return a suspension
 * marker instead of a result.
 */
public interface LocalDataSource {
    Object clearAll(d_2<? super j_2> continuation);

    Object findWords(List words, FindWordsContinuation continuation);

    DictionaryFavouritesFlow favouritesFlow();

    Serializable lookup(String word, String language, d_2 continuation);

    Object setFavourite(int id, boolean favourite, WordFavouriteContinuation continuation);
}
