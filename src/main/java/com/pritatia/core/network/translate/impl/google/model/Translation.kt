package com.pritatia.core.network.translate.impl.google.model

import androidx.annotation.Keep
import ge.SerialName

/**
 * Both fields are non-nullable, so each translation must carry both values.
 */
@Keep
data class Translation(
    @SerialName("detectedSourceLanguage")
    val detectedSourceLanguage: String,
    @SerialName("translatedText")
    val translatedText: String
)
