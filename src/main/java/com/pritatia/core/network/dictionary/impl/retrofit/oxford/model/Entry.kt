package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

/**
 * Both lists are nullable; callers must treat null apart from an empty list.
 */
@Keep
internal data class Entry(
    @b_2("pronunciations")
    val pronunciations: List<Pronunciation>?,
    @b_2("senses")
    val senses: List<Sense>?
)
