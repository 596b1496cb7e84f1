/*
 * Carries the text plus the source and target codes sent for one translation; platform is sent as
 * api unless a caller overrides it.
 */
package com.pritatia.core.network.translate.impl.lingvanex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslateRequest(
    @SerializedName("data")
    val data: String = "",

    @SerializedName("from")
    val from: String = "",

    @SerializedName("to")
    val to: String = "",

    @SerializedName("platform")
    val platform: String = "api"
)
