/*
 * Retrofit interface for three GET calls under "words/". Each method is a Kotlin suspend function:
 * the trailing Continuation receives the Response, and the Object return is either the result or
 * the coroutine suspension marker.
 */
package app.network.wordsapi;

import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.WordsResponse;
import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.rhymes.RhymesResponse;
import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.search.WordsSearchResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit suspend endpoints for the Words API, each returning its response wrapped in Response.
 */
public interface WordsApiService {
    /**
     * Searches words matching letterPattern and returns at most limit results, both sent as query
     * parameters.
     */
    @GET("words/")
    Object searchWords(
            @Query("letterPattern") String letterPattern,
            @Query("limit") int limit,
            Continuation<? super Response<WordsSearchResponse>> continuation);

    /**
     * Fetches the full entry for one word; Retrofit URL-encodes the word into the path.
     */
    @GET("words/{word}")
    Object getWord(@Path("word") String word, Continuation<? super Response<WordsResponse>> continuation);

    /**
     * Fetches rhymes for one word, again encoded into the path.
     */
    @GET("words/{word}/rhymes")
    Object getRhymes(@Path("word") String word, Continuation<? super Response<RhymesResponse>> continuation);
}
