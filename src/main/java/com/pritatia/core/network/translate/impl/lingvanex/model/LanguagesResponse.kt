/*
 * Wraps a languages reply: entries come under the result key and error text under err.
 */
package com.pritatia.core.network.translate.impl.lingvanex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguagesResponse(
    @SerializedName("result")
    val language: List<LanguageItem>? = null,

    @SerializedName("err")
    val err: String? = null
)
