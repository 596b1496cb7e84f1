package app.data.model

/**
 * A remote translation as the repository returns it: the translated text and the source
 * language the service reports (the repository's copy of app.translation.model.TranslateResult).
 */
data class TranslationResponse(
    val result: String,
    val from: String
) {
    /** The names the Translate use case reads. */
    val text: String get() = result
    /**
     * languageCode is from, the source language the service reports.
     */
    val languageCode: String get() = from
}
