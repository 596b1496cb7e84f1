/*
 * Gson model for one pronunciation: an audio file string, a list of dialect strings and a phonetic
 * spelling, each null when the JSON omits it.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Pronunciation(
    @SerializedName("audioFile")
    val audioFile: String?,
    @SerializedName("dialects")
    val dialects: List<String>?,
    @SerializedName("phoneticSpelling")
    val phoneticSpelling: String?
)
