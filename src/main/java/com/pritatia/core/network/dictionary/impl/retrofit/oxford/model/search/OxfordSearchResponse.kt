package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model.search

import androidx.annotation.Keep
import ge.b_2

/**
 * Fields are nullable; a response may carry only error, with metadata and results null.
 */
@Keep
data class OxfordSearchResponse(
    @b_2("metadata")
    val metadata: Metadata?,
    @b_2("results")
    val results: List<Result>?,
    @b_2("error")
    val error: String?
)
