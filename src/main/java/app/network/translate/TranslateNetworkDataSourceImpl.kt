/*
 * Translates text through three services in turn, moving to the next whenever the previous one
 * throws. translateWithGoogle adapts the Google response to TranslateResult and turns an
 * unsuccessful response or a missing translation into an exception, so the chain falls through.
 * Only an error from the last service, the direct one, reaches the caller.
 */
package app.network.translate

import app.translate.network.GoogleTranslateService
import app.translate.network.TranslateApi
import app.translation.model.TranslateResult
import app.translation.remote.TranslateNetworkDataSource

class TranslateNetworkDataSourceImpl(
    private val translateRapidService: TranslateApi,
    private val translateDirectService: TranslateApi,
    private val googleTranslateService: GoogleTranslateService
) : TranslateNetworkDataSource {

    // Tries the rapid service, then Google, then the direct service
    override suspend fun translate(
        text: String,
        sourceLang: String,
        targetLang: String
    ): TranslateResult = runCatching {
        translateRapidService.translate(text, sourceLang, targetLang)
    }.getOrElse {
        // Google gets no source language, and the language it detects is returned in the result.
        runCatching { translateWithGoogle(text, targetLang) }
            .getOrElse {
                translateDirectService.translate(text, sourceLang, targetLang)
            }
    }

    private suspend fun translateWithGoogle(
        text: String,
        targetLang: String
    ): TranslateResult {
        val response = googleTranslateService.translate(text, targetLang)
        // With Retrofit, body() is null for error responses, so this null-safe chain covers both a
        // failed call and an empty translations list.
        val translation = response.body()
            ?.result?.translations?.firstOrNull()
        return if (response.isSuccessful && translation != null) {
            TranslateResult(
                translation.translatedText,
                translation.detectedSourceLanguage
            )
        } else {
            throw Exception(response.message())
        }
    }
}
