/*
 * Holds one language entry decoded by Gson, with each property bound to its JSON key.
 */
package com.pritatia.core.network.translate.impl.lingvanex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave properties null, except fullCode, which defaults to an empty string.
 */
@Keep
data class LanguageItem(
    @SerializedName("code_alpha_1")
    var codeAlpha1: String? = null,

    @SerializedName("testWordForSyntezis")
    var testWordForSyntezis: String? = null,

    @SerializedName("englishName")
    var englishName: String? = null,

    @SerializedName("flagPath")
    var flagPath: String? = null,

    @SerializedName("codeName")
    var codeName: String? = null,

    @SerializedName("full_code")
    var fullCode: String = ""
)
