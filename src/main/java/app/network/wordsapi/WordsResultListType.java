/*
 * Gson TypeToken that captures the type List<? extends Result>, so the results array can be
 * deserialised with its element type.
 */
package app.network.wordsapi;

import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.Result;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class WordsResultListType extends TypeToken<List<? extends Result>> {}
