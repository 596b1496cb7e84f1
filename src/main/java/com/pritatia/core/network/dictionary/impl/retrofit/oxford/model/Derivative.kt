package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

@Keep
internal data class Derivative(
    @b_2("id")
    val id: String?,
    @b_2("text")
    val text: String?,
)
