/*
 * Gson model of one word sense, grouping its definitions, short definitions, examples, semantic
 * classes and synonyms as nullable lists, so a list absent from the JSON reads as null rather than
 * empty.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Sense(
    @SerializedName("definitions")
    val definitions: List<String>?,
    @SerializedName("examples")
    val examples: List<Example>?,
    @SerializedName("semanticClasses")
    val semanticClasses: List<SemanticClass>?,
    @SerializedName("shortDefinitions")
    val shortDefinitions: List<String>?,
    @SerializedName("synonyms")
    val synonyms: List<Synonym>?
)
