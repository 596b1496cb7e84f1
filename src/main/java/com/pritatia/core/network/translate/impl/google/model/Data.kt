/*
 * Gson fills the list from the "translations" JSON array, one Translation per element.
 */
package com.pritatia.core.network.translate.impl.google.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("translations") val translations: List<Translation>
)
