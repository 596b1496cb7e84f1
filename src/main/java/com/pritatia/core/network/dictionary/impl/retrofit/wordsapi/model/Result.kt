/*
 * Describes one sense of a word, with a definition, a part of speech and lists of related words.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and
 * callers must check each list before they use it.
 */
@Keep
data class Result(
    @SerializedName("definition")
    val definition: String?,
    @SerializedName("derivation")
    val derivation: List<String>?,
    @SerializedName("examples")
    val examples: List<String>?,
    @SerializedName("hasTypes")
    val hasTypes: List<String>?,
    @SerializedName("partOfSpeech")
    val partOfSpeech: String?,
    @SerializedName("synonyms")
    val synonyms: List<String>?,
    @SerializedName("antonyms")
    val antonyms: List<String>?,
    @SerializedName("typeOf")
    val typeOf: List<String>?,
    @SerializedName("verbGroup")
    val verbGroup: List<String>?,
)
