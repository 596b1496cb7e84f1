package app.translation.remote

import app.translation.model.TranslateResult

/**
 * Remote translation services (Lingvanex rapid, Google, Lingvanex direct); implemented by
 * app.network.translate.TranslateNetworkDataSourceImpl.
 */
interface TranslateNetworkDataSource {
    suspend fun translate(text: String, sourceLang: String, targetLang: String): TranslateResult

    /** The name TranslateRepositoryImpl calls. */
    suspend fun translateRemote(text: String, sourceLang: String, targetLang: String): TranslateResult =
        translate(text, sourceLang, targetLang)
}
