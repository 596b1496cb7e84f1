package app.api

import app.data.model.IdentifiedLanguage

/**
 * Identifies the possible languages of a text, each with a confidence (0..1), best first.
 * Used by Translate (auto-detect source), the dictionary search and the camera result.
 */
interface LanguageIdentifierApi {
    /** @throws LanguageIdentificationException when the text cannot be identified. */
    suspend fun identify(text: String): List<IdentifiedLanguage>

    /** Frees the identifier; called when the screen that holds it is destroyed. */
    fun close()
}

/**
 * Carries the underlying failure as its cause when there is one; the case where nothing is
 * identified has none.
 */
class LanguageIdentificationException(message: String?, cause: Throwable? = null) : Exception(message, cause)
