package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model.search

import androidx.annotation.Keep
import ge.b_2

/**
 * Numeric-looking values such as limit, offset and total are held as strings, so callers must
 * parse them and handle null.
 */
@Keep
data class Metadata(
    @b_2("limit")
    val limit: String?,
    @b_2("offset")
    val offset: String?,
    @b_2("operation")
    val operation: String?,
    @b_2("provider")
    val provider: String?,
    @b_2("schema")
    val schema: String?,
    @b_2("sourceLanguage")
    val sourceLanguage: String?,
    @b_2("total")
    val total: String?
)
