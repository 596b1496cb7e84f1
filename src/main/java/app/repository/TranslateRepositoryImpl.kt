/*
 * Runs a remote translation only when the device is connected and the target language is not
 * "auto_detect", then copies the network result and its detected source language into a new
 * TranslationResponse. Both checks throw inside the try block, so they and any network failure
 * take the same path: the exception is logged and returned as Result.failure instead of being
 * thrown.
 */
package app.repository

import app.rating.ConnectivityChecker
import app.rating.RatingUnavailableException
import app.strings.StringProvider
import app.data.model.TranslationResponse
import com.pritatia.appm.R
import app.translation.remote.TranslateNetworkDataSource
import timber.log.Timber

class TranslateRepositoryImpl(
    private val translateNetworkDataSource: TranslateNetworkDataSource,
    private val internetConnectionManager: ConnectivityChecker,
    private val resourceProvider: StringProvider
) : TranslationService {

    override suspend fun translateRemote(
        text: String,
        from: String,
        to: String,
    ): Result<TranslationResponse> {
        return try {
            val connected = internetConnectionManager.isConnected()
            if (!connected) {
                throw RatingUnavailableException()
            }

            val autoDetect = "auto_detect"
            if (to == autoDetect) {
                // The message is the localised change_detect_language string, so callers can show
                // the failure's message directly.
                throw IllegalArgumentException(
                    resourceProvider.getString(R.string.change_detect_language)
                )
            }

            val translation = translateNetworkDataSource.translateRemote(text, from, to)
            Result.success(
                TranslationResponse(
                    result = translation.result,
                    from = translation.from
                )
            )
        } catch (e: Exception) {
            logTranslationError(e)
            Result.failure(e)
        }
    }

    /**
     * Offline failures (RatingUnavailableException) are logged at warning level; every other
     * exception is logged as an error.
     */
    private fun logTranslationError(error: Exception) {
        if (error is RatingUnavailableException) {
            Timber.w(error)
        } else {
            Timber.e(error)
        }
    }
}
