package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

/**
 * Both fields are nullable, so absent keys in a response become null.
 */
@Keep
data class SemanticClass(
    @b_2("id")
    val id: String?,
    @b_2("text")
    val text: String?
)
