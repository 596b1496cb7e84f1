/*
 * Speaks text through the text-to-speech API as a result-returning use case, initializing the
 * engine when it is not enabled, rejecting blank text and stopping current speech before speaking.
 * The Int from speak becomes the success value, and every exception is passed to handleError and
 * returned as a failure.
 */
package app.tts

import timber.log.Timber
import app.rating.RatingUnavailableException
import app.strings.StringProvider
import tts.TextToSpeechApi
import tts.TextToSpeechException
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase
import com.pritatia.appm.R
import java.util.Locale

class StartTextToSpeech(
  private val textToSpeechApi: TextToSpeechApi,
  private val resourceProvider: StringProvider
) : ResultUseCase<StartTextToSpeech.Params, @JvmSuppressWildcards Int>() {
  override suspend fun run(params: Params): Result<Int> {
    return try {
      if (!textToSpeechApi.isEnabled()) {
        textToSpeechApi.initialize()
      }

      // Checked after initialization, so blank text still initializes the engine before failing
      // with code -8 and the localized empty-text message.
      if (params.text.isBlank()) {
        throw TextToSpeechException(
          resourceProvider.getString(R.string.text_is_empty),
          -8
        )
      }

      textToSpeechApi.stop()

      Result.success(
        textToSpeechApi.speak(
          locale = params.locale,
          text = params.text
        )
      )
    } catch (ex: TextToSpeechException) {
      handleError(ex)
      Result.failure(ex)
    } catch (ex: RatingUnavailableException) {
      handleError(ex)
      Result.failure(ex)
    } catch (ex: Exception) {
      handleError(ex)
      Result.failure(ex)
    }
  }

  /**
   * TextToSpeechException and RatingUnavailableException are logged as warnings; any other
   * exception is logged as an error.
   */
  fun handleError(ex: Exception) {
    if (ex !is TextToSpeechException
      && ex !is RatingUnavailableException
    ) {
      Timber.e(ex)
    } else {
      Timber.w(ex)
    }
  }

  data class Params(
    val locale: Locale,
    val text: String
  ) : UseCaseParams
}
