/*
 * Sets the target language to the code in Params. The language code is read from the first
 * emission of the TTS settings before that write. If the write succeeds, that earlier code and its
 * translated name are saved as a recent language, stamped with the current time.
 */
package app.settings.usecase

import app.repository.RecentLanguageRepository
import app.repository.SettingsRepository
import app.strings.StringProvider
import app.usecase.UseCase.UseCaseParams
import app.usecase.result.ResultUseCase
import kotlinx.coroutines.flow.first

class UpdateLanguageFrom(
    private val languageSettingsRepository: SettingsRepository,
    private val recentLanguageRepository: RecentLanguageRepository,
    private val resourceProvider: StringProvider
) : ResultUseCase<UpdateLanguageFrom.Params, Unit>() {

    override suspend fun run(params: Params): Result<Unit> {
        val languageCode = languageSettingsRepository.getTtsSettings().first().code
        val languageName = resourceProvider.translate(languageCode)
        val result = languageSettingsRepository.setTargetLanguage(params.fullCode)

        // No recent entry is saved when the write failed, when the earlier code is auto_detect, or
        // when translating it gives a blank name.
        if (result.isSuccess &&
            languageCode != "auto_detect" &&
            languageName.isNotBlank()
        ) {
            recentLanguageRepository.saveRecent(
                code = languageCode,
                fullName = languageName,
                timestamp = System.currentTimeMillis()
            )
        }
        return result
    }

    data class Params(
        val fullCode: String
    ) : UseCaseParams
}
