/*
 * Gson model for one entry with its Pronunciation list and Sense list; either is null if the JSON
 * omits it.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Entry(
    @SerializedName("pronunciations")
    val pronunciations: List<Pronunciation>?,
    @SerializedName("senses")
    val senses: List<Sense>?
)
