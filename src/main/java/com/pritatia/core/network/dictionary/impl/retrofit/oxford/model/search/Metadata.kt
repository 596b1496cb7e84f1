/*
 * Gson model of the metadata block in a search reply. Paging and count values such as limit,
 * offset and total arrive as nullable strings, so they must be parsed before any arithmetic.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Metadata(
    @SerializedName("limit")
    val limit: String?,
    @SerializedName("offset")
    val offset: String?,
    @SerializedName("operation")
    val operation: String?,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("schema")
    val schema: String?,
    @SerializedName("sourceLanguage")
    val sourceLanguage: String?,
    @SerializedName("total")
    val total: String?
)
