/*
 * Gson model for an example: its text and a list of Note items, both nullable.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Example(
    @SerializedName("notes")
    val notes: List<Note>?,
    @SerializedName("text")
    val text: String?
)
