package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model.search

import androidx.annotation.Keep
import ge.b_2

/**
 * Shares its simple name with the entry Result in the parent package; imports must pick the right
 * one.
 */
@Keep
data class Result(
    @b_2("id")
    val id: String?,
    @b_2("label")
    val label: String?,
    @b_2("matchString")
    val matchString: String?,
    @b_2("matchType")
    val matchType: String?,
    @b_2("word")
    val word: String?
)
