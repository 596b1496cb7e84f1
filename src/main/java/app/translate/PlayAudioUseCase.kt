package app.translate

import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase

/**
 * Plays the given audio file; a player error becomes a failed result.
 */
class PlayAudioUseCase(
    private val audioPlayerApi: AudioPlayer
) : ResultUseCase<PlayAudioUseCase.Params, Unit>() {

    /**
     * Success is reported only after play returns, so it follows whatever play does before
     * returning.
     */
    override suspend fun run(params: Params): Result<Unit> = try {
        audioPlayerApi.play(params.audioFile)
        Result.success(Unit)
    } catch (e: AudioPlayerException) {
        Result.failure(e)
    }

    data class Params(
        val audioFile: String
    ) : UseCaseParams
}
