package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

@Keep
internal data class Example(
    @b_2("notes")
    val notes: List<Note>?,
    @b_2("text")
    val text: String?
)
