package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.rhymes

import androidx.annotation.Keep
import ge.SerialName

/**
 * Both fields are nullable, so a missing rhymes object or word is allowed.
 */
@Keep
data class RhymesResponse(
    @SerialName("rhymes") val rhymes: Rhymes?,
    @SerialName("word") val word: String?
)
