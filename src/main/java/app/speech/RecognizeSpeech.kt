/*
 * Runs one speech recognition pass and returns it as a Result. It clears the recognizer wrapper,
 * checks connectivity, then recognizes in the requested language while forwarding the level and
 * partial-result callbacks. Any exception is logged and returned as a failure instead of being
 * thrown.
 */
package app.speech

import app.rating.ConnectivityChecker
import app.rating.RatingUnavailableException
import app.speech2.SpeechRecognizerException
import app.speech2.SpeechRecognizerWrapper
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase
import timber.log.Timber

class RecognizeSpeechUseCase(
    private val speechRecognizerApi: SpeechRecognizerWrapper,
    private val internetConnectionManager: ConnectivityChecker,
) : ResultUseCase<RecognizeSpeechUseCase.Params, List<String>>() {

    override suspend fun run(params: Params): Result<List<String>> {
        try {
            // Clearing comes before the connectivity check, so it also happens when the call then
            // fails offline.
            speechRecognizerApi.clear()
            if (!internetConnectionManager.isConnected()) {
                throw RatingUnavailableException()
            }

            val result = speechRecognizerApi.recognize(
                params.language,
                params.onRmsChanged,
                params.onPartialResults,
            )

            return Result.success(result)
        } catch (e: Exception) {
            logError(e)
            return Result.failure(e)
        }
    }

    fun logError(exception: Exception) {
        // The two expected failures, from the recognizer or from being offline, are logged as
        // warnings; anything else is logged as an error.
        if (exception is SpeechRecognizerException || exception is RatingUnavailableException) {
            Timber.w(exception)
        } else {
            Timber.e(exception)
        }
    }

    /**
     * onPartialResults defaults to a no-op, so callers that need only final results may omit it.
     */
    data class Params(
        val language: String,
        val onRmsChanged: (Float) -> Unit,
        val onPartialResults: (List<String>) -> Unit = {},
    ) : UseCaseParams
}
