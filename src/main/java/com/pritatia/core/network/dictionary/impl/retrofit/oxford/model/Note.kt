package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

@Keep
internal data class Note(
    @b_2("text")
    val text: String?,
    @b_2("type")
    val type: String?
)
