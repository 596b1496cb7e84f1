package com.pritatia.core.network.dictionary.impl.retrofit.oxford.model

import androidx.annotation.Keep
import ge.b_2

/**
 * Each list may be null when its key is absent, distinct from an empty list; callers must check.
 */
@Keep
data class Sense(
    @b_2("definitions")
    val definitions: List<String>?,
    @b_2("examples")
    val examples: List<Example>?,
    @b_2("semanticClasses")
    val semanticClasses: List<SemanticClass>?,
    @b_2("shortDefinitions")
    val shortDefinitions: List<String>?,
    @b_2("synonyms")
    val synonyms: List<Synonym>?
)
