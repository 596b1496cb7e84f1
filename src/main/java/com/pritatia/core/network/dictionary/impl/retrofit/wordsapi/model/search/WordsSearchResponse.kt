package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.search

import androidx.annotation.Keep
import ge.SerialName

@Keep
data class WordsSearchResponse(
    @SerialName("query") val query: Query?,
    @SerialName("results") val results: Results?,
    @SerialName("message") val message: String?,
) {

    /**
     * A null query or results prints as empty, but a null message prints "null", e.g. "query= ,
     * results= , message= null".
     */
    override fun toString(): String {
        return "query= ${query?.toString().orEmpty()}, results= ${results?.toString().orEmpty()}," +
                " message= $message"
    }
}
