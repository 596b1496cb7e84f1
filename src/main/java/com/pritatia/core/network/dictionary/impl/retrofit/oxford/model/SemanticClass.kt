/*
 * Gson model pairing a semantic class id with its text; either may be null.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SemanticClass(
    @SerializedName("id")
    val id: String?,
    @SerializedName("text")
    val text: String?
)
