/*
 * Outer rhymes reply: Gson maps "rhymes" to a nested Rhymes and "word" to a string, both nullable.
 */
package com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.rhymes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RhymesResponse(
    @SerializedName("rhymes") val rhymes: Rhymes?,
    @SerializedName("word") val word: String?
)
