/*
 * Top level Gson model of a search reply, holding its metadata, a list of matches and a nullable
 * error string.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OxfordSearchResponse(
    @SerializedName("metadata")
    val metadata: Metadata?,
    @SerializedName("results")
    val results: List<Result>?,
    @SerializedName("error")
    val error: String?
)
