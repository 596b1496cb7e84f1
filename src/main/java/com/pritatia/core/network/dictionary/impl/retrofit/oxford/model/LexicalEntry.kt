package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

@Keep
internal data class LexicalEntry(
    @b_2("derivatives")
    val derivatives: List<Derivative>?,

    @b_2("entries")
    val entries: List<Entry>?,

    @b_2("language")
    val language: String?,

    @b_2("lexicalCategory")
    val lexicalCategory: LexicalCategory?,

    @b_2("phrases")
    val phrases: List<Phrase>?,

    @b_2("text")
    val text: String?
)
