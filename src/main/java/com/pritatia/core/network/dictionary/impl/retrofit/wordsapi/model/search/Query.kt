package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.search

import androidx.annotation.Keep
import ge.SerialName

@Keep
data class Query(
    @SerialName("limit") val limit: String?,
    @SerialName("page") val page: Int?
) {

    /**
     * Null fields print as "null", e.g. "limit= null, page= 2".
     */
    override fun toString(): String {
        return "limit= $limit, page= $page"
    }
}
