/*
 * Gson maps the search reply's "query" object; limit arrives as a string, page as an integer.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Query(
    @SerializedName("limit") val limit: String?,
    @SerializedName("page") val page: Int?
) {

    /**
     * Nulls print as the text "null", e.g. "limit= null, page= 2".
     */
    override fun toString(): String {
        return "limit= $limit, page= $page"
    }
}
