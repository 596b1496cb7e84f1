/*
 * Top-level Gson model of an entries response: the word, its list of Result items and an error
 * string, each null when absent.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class EntriesResponse(
    @SerializedName("results")
    val results: List<Result>?,
    @SerializedName("word")
    val word: String?,
    @SerializedName("error")
    val error: String?
)
