/*
 * Gson model of one search match, used by OxfordSearchResponse; it is a separate type from the
 * Result in the parent model package, despite sharing its name.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Result(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("matchString")
    val matchString: String?,
    @SerializedName("matchType")
    val matchType: String?,
    @SerializedName("word")
    val word: String?
)
