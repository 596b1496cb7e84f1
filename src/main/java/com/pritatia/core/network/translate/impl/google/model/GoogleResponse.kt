package com.pritatia.core.network.translate.impl.google.model

import androidx.annotation.Keep
import ge.SerialName

/**
 * Nullable, so a response without a data object still builds.
 */
@Keep
data class GoogleResponse(
    @SerialName("data") val result: Data?
)
