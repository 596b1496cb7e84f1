package com.pritatia.core.network.dictionary.impl.retrofit.oxford

import com.pritatia.core.network.dictionary.impl.retrofit.oxford.model.EntriesResponse
import com.pritatia.core.network.dictionary.impl.retrofit.oxford.model.search.OxfordSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Oxford Dictionaries API v2: the entries of a word and a headword search, both for one source
 * language code (en-gb, en-us, es, ...). Its models are module-internal, so it is too.
 */
internal interface OxfordService {
    /**
     * word_id is a path segment, so Retrofit URL-encodes it. The base URL must end with a slash
     * for these relative paths.
     */
    @GET("entries/{source_lang}/{word_id}")
    suspend fun entries(
        @Path("source_lang") sourceLang: String,
        @Path("word_id") wordId: String
    ): Response<EntriesResponse>

    /**
     * By default the search matches prefixes and returns at most 10 results; both values are
     * always sent as query parameters.
     */
    @GET("search/{source_lang}")
    suspend fun search(
        @Path("source_lang") sourceLang: String,
        @Query("q") query: String,
        @Query("prefix") prefix: Boolean = true,
        @Query("limit") limit: Int = 10
    ): Response<OxfordSearchResponse>
}
