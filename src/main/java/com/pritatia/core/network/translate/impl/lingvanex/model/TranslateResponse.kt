/*
 * Decodes a translation reply: translated text under result and error text under err, and each
 * field may be null.
 */
package com.pritatia.core.network.translate.impl.lingvanex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslateResponse(
    @SerializedName("err")
    val err: String?,

    @SerializedName("result")
    val result: String?,

    @SerializedName("from")
    val from: String?
)
