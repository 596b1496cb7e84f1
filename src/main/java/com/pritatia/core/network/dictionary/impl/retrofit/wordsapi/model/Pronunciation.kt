/*
 * Holds one pronunciation string that Gson reads from the JSON key all.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Pronunciation(
    @SerializedName("all")
    val all: String?,
)
