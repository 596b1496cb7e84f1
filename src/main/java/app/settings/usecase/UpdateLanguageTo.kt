/*
 * Sets the speak language to the code in Params. The code is read from the first speech-settings
 * emission before that write, then translated. If the write succeeds, that code and its name are
 * saved as a recent language with the current time.
 */
package app.settings.usecase

import app.repository.RecentLanguageRepository
import app.repository.SettingsRepository
import app.strings.StringProvider
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase
import kotlinx.coroutines.flow.first

class UpdateLanguageTo(
    private val languageSettingsRepository: SettingsRepository,
    private val recentLanguageRepository: RecentLanguageRepository,
    private val resourceProvider: StringProvider
) : ResultUseCase<UpdateLanguageTo.Params, Unit>() {
    override suspend fun run(params: Params): Result<Unit> {
        val languageCode = languageSettingsRepository.getSpeechSettings().first().code
        val languageName = resourceProvider.translate(languageCode)
        val result = languageSettingsRepository.setSpeakLanguage(params.fullCode)
        // Unlike the target-language path, auto_detect is not excluded here. Only a failed write
        // or a blank translated name skips saving.
        if (result.isSuccess && languageName.isNotBlank()) {
            recentLanguageRepository.saveRecent(
                code = languageCode,
                fullName = languageName,
                timestamp = System.currentTimeMillis()
            )
        }
        return result
    }

    data class Params(val fullCode: String) : UseCaseParams
}
