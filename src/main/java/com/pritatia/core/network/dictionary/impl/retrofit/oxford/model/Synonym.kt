package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

/**
 * Fields are nullable; a synonym may arrive without text or language.
 */
@Keep
data class Synonym(
    @b_2("language")
    val language: String?,
    @b_2("text")
    val text: String?
)
