/*
 * Top-level Gson model of a word lookup: the word, its frequency, pronunciation strings, syllables
 * and a list of Result senses, plus success and message keys.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WordsResponse(
    @SerializedName("frequency")
    val frequency: Double?,
    @SerializedName("pronunciation")
    val pronunciations: List<String>?,
    @SerializedName("results")
    val results: List<Result>?,
    @SerializedName("syllables")
    val syllables: Syllables?,
    @SerializedName("word")
    val word: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?,
)
