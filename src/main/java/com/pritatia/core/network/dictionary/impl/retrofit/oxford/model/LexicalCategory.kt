/*
 * Gson model pairing a lexical category id with its text; both fields are nullable.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class LexicalCategory(
    @SerializedName("id")
    val id: String?,
    @SerializedName("text")
    val text: String?
)
