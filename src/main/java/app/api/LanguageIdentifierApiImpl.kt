package app.api

import app.data.model.IdentifiedLanguage
import com.google.mlkit.nl.languageid.LanguageIdentification
import kotlinx.coroutines.tasks.await

/**
 * Language identification through ML Kit's language-id client (on this host its replacement in
 * stubs/). "und" (undetermined) is left out; nothing identified is an error.
 */
class LanguageIdentifierApiImpl : LanguageIdentifierApi {
    private val identifier = LanguageIdentification.getClient()

    override suspend fun identify(text: String): List<IdentifiedLanguage> {
        // Any failure from the client comes out as LanguageIdentificationException, with the
        // original as cause.
        val languages = try {
            identifier.identifyPossibleLanguages(text).await()
        } catch (e: Exception) {
            throw LanguageIdentificationException(e.message, e)
        }
        // "und" entries are dropped first; if nothing is left, say only "und" came back, this
        // throws instead of returning an empty list.
        return languages.filter { it.languageTag != "und" }
            .map { IdentifiedLanguage(it.languageTag, it.confidence) }
            .ifEmpty { throw LanguageIdentificationException("no language identified") }
    }

    override fun close() = identifier.close()
}
