/*
 * Outer search reply: Gson builds Query and Results from nested objects and reads "message" as a
 * string.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WordsSearchResponse(
    @SerializedName("query") val query: Query?,
    @SerializedName("results") val results: Results?,
    @SerializedName("message") val message: String?,
) {

    override fun toString(): String {
        // A missing query or results prints as empty text, but a null message prints "null".
        return "query= ${query?.toString().orEmpty()}, results= ${results?.toString().orEmpty()}," +
                " message= $message"
    }
}
