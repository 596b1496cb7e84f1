/*
 * One translation entry: Gson reads the "translatedText" and "detectedSourceLanguage" strings into
 * matching non-null properties.
 */
package com.pritatia.core.network.translate.impl.google.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Translation(
    @SerializedName("detectedSourceLanguage")
    val detectedSourceLanguage: String,
    @SerializedName("translatedText")
    val translatedText: String
)
