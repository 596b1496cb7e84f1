/*
 * Gson model for a lexical entry that groups Derivative, Entry and Phrase lists with a language, a
 * LexicalCategory and text; each property reads the JSON key named in its SerializedName.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class LexicalEntry(
    @SerializedName("derivatives")
    val derivatives: List<Derivative>?,

    @SerializedName("entries")
    val entries: List<Entry>?,

    @SerializedName("language")
    val language: String?,

    @SerializedName("lexicalCategory")
    val lexicalCategory: LexicalCategory?,

    @SerializedName("phrases")
    val phrases: List<Phrase>?,

    @SerializedName("text")
    val text: String?
)
