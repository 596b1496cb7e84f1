package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

/**
 * Every field is nullable, so a missing JSON key yields null rather than a parse failure.
 */
@Keep
data class Result(
    @b_2("id")
    val id: String?,
    @b_2("language")
    val language: String?,
    @b_2("lexicalEntries")
    val lexicalEntries: List<LexicalEntry>?,
    @b_2("type")
    val type: String?,
    @b_2("word")
    val word: String?
)
