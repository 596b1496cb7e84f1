/*
 * Outer translation reply; Gson maps the "data" object into result, which may be null.
 */
package com.pritatia.core.network.translate.impl.google.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleResponse(
    @SerializedName("data") val result: Data?
)
