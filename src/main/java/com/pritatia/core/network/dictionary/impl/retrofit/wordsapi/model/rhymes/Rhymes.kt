/*
 * Gson fills the nullable string list from the "all" JSON array of rhymes.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.rhymes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Rhymes(
    @SerializedName("all") val all: List<String>?
)
