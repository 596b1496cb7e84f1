/*
 * Gson maps the "data" array to items and "total" to an integer count.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Results(
    @SerializedName("data") val items: List<String>?,
    @SerializedName("total") val total: Int?
) {

    override fun toString(): String {
        // joinToString separates with ", ", so ["a","b"] gives "items= a, b"; null items print as
        // empty text.
        return "items= ${items?.joinToString { it } ?: ""}, total= $total"
    }
}
