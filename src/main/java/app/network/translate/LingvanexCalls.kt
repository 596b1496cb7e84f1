package app.network.translate

import app.translate.network.LanguagesApi
import app.translate.network.TranslateApi
import app.translation.model.LanguageItem
import app.translation.model.TranslateResult
import com.pritatia.core.network.translate.impl.lingvanex.model.TranslateRequest

/*
 * The Lingvanex calls as the data sources make them (original TranslateNetworkDataSourceImplKt.getTranslateResult
 * and LanguagesNetworkDataSourceImplKt.getLanguagesResult): they build the request, map the response and throw
 * on a failed one.
 */

/** Translates through Lingvanex; a failed response or a blank result throws with the response message. */
suspend fun TranslateApi.translate(text: String, from: String, to: String): TranslateResult {
    // Both codes pass through normalizeLocale; any code it does not list is sent unchanged.
    val request = TranslateRequest(text, normalizeLocale(from), normalizeLocale(to))
    val response = translate(request)
    val body = response.body()
    // A successful response with a null or blank result still counts as a failure.
    if (response.isSuccessful && body != null && !body.result.isNullOrBlank()) {
        // A missing detected source becomes "".
        return TranslateResult(body.result, body.from ?: "")
    }
    // The body's err text wins; otherwise the HTTP reason phrase, which can be empty.
    throw Exception(body?.err ?: response.message())
}

/** Lingvanex language list for the "api" platform; a failed response or an error message throws. */
suspend fun LanguagesApi.getLanguages(): List<LanguageItem> {
    val response = getLanguages("api")
    val body = response.body()
    // A null language list throws even when the HTTP status is a success.
    if (!response.isSuccessful || body == null || body.language == null) {
        throw Exception(body?.err ?: response.message())
    }
    return body.language.map {
        LanguageItem(it.codeAlpha1, it.testWordForSyntezis, it.englishName, it.flagPath, it.codeName, it.fullCode)
    }
}

/** Lingvanex spells the script codes in mixed case: zh_hant_tw -> zh-Hant_TW (AppUtils.normalizeLocale). */
private fun normalizeLocale(locale: String): String = when (locale) {
    "zh_hant_tw" -> "zh-Hant_TW"
    "sr_cyrl_rs" -> "sr-Cyrl_RS"
    "zh_hans_cn" -> "zh-Hans_CN"
    else -> locale
}
