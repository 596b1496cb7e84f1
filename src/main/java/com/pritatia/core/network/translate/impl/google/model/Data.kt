package com.pritatia.core.network.translate.impl.google.model

import androidx.annotation.Keep
import ge.SerialName

/**
 * Unlike the other models here, the translations list is non-nullable.
 */
@Keep
data class Data(
    @SerialName("translations") val translations: List<Translation>
)
