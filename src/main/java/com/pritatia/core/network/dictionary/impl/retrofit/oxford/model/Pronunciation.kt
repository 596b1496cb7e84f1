package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

/**
 * All three fields are nullable; dialects may be null rather than an empty list.
 */
@Keep
internal data class Pronunciation(
    @b_2("audioFile")
    val audioFile: String?,
    @b_2("dialects")
    val dialects: List<String>?,
    @b_2("phoneticSpelling")
    val phoneticSpelling: String?
)
