/*
 * Gson model of one synonym, giving its text and language, either of which may be null.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Synonym(
    @SerializedName("language")
    val language: String?,
    @SerializedName("text")
    val text: String?
)
