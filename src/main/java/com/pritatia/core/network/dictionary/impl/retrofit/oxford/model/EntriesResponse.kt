package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

/**
 * Each field is nullable, so a response carrying only error still builds this object.
 */
@Keep
internal data class EntriesResponse(
    @b_2("results")
    val results: List<Result>?,
    @b_2("word")
    val word: String?,
    @b_2("error")
    val error: String?
)
