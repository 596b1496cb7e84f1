/*
 * Gson model of one dictionary result, mapping each JSON key named in SerializedName to a nullable
 * field and nesting its lexical entries.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Result(
    @SerializedName("id")
    val id: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("lexicalEntries")
    val lexicalEntries: List<LexicalEntry>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("word")
    val word: String?
)
