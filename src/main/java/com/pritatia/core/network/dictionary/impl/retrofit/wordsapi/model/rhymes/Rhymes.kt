package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.rhymes

import androidx.annotation.Keep
import ge.SerialName

/**
 * Every field is nullable, so a response without a rhymes list still builds.
 */
@Keep
data class Rhymes(
    @SerialName("all") val all: List<String>?
)
