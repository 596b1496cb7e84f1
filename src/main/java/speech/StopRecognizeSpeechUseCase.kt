package speech

import app.speech2.SpeechRecognizerWrapper
import app.usecase.result.ResultNoneParamsUseCase

/** Stops the running speech recognition: the pending recognize call is cancelled. */
class StopRecognizeSpeechUseCase(
    private val speechRecognizerApi: SpeechRecognizerWrapper,
) : ResultNoneParamsUseCase<Unit>() {
    /**
     * A throw from clear becomes a failed Result instead of propagating to the caller.
     */
    override suspend fun execute(): Result<Unit> = runCatching { speechRecognizerApi.clear() }
}
