/*
 * Holds a syllable count and the syllable strings, each of which is null when the JSON leaves it
 * out.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Syllables(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("list")
    val list: List<String>?,
)
