/*
 * Runs text recognition on the image at the given path and returns the recognized text; any
 * exception is logged and returned as a failure rather than thrown.
 */
package app.ocr2

import timber.log.Timber
import app.ocr.TextRecognizerApi
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

class RecognizeText(
  private val textRecognizerApi: TextRecognizerApi
) : ResultUseCase<RecognizeText.Params, String>() {
  override suspend fun run(params: Params): Result<String> {
    return try {
      Result.success(textRecognizerApi.recognize(params.path))
    } catch (ex: Exception) {
      Timber.e(ex)
      Result.failure(ex)
    }
  }

  data class Params(val path: String) : UseCaseParams
}
