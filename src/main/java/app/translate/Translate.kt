package app.translate

import app.api.LanguageIdentificationException
import app.api.LanguageIdentifierApi
import app.data.model.History
import app.data.model.IdentifiedLanguage
import app.data.model.TranslationType
import app.repository.DictionaryRepository
import app.repository.LanguageListRepository
import app.repository.SettingsRepository
import app.repository.TranslationService
import app.usecase.UseCase
import app.usecase.result.ResultUseCase
import kotlinx.coroutines.flow.first

/**
 * Translates text remotely, detecting the source language on request, and saves the result as a
 * history entry.
 */
class Translate(
  private val translateRepository: TranslationService,
  private val languageSettingsRepository: SettingsRepository,
  private val languageIdentifierApi: LanguageIdentifierApi,
  private val languageRepository: LanguageListRepository,
  private val historyRepository: DictionaryRepository
) : ResultUseCase<Translate.Params, History>() {

  /**
   * Null when the lookup fails; callers supply the default.
   */
  suspend fun getFullCode(code: String): String? {
    return languageRepository.getLanguageName(code).getOrNull()
  }

  override suspend fun run(params: Params): Result<History> {
    // The "auto_detect" sentinel switches the source to the detected language.
    val auto = params.from == "auto_detect"
    val text = params.data
    val to = params.to
    val identified = identifyLanguages(text)
    val filtered = identified.getOrNull()?.filter { it.confidence > 0.1 }
    // Takes the most confident candidate above 0.1; if none passes, falls back to the first
    // unfiltered one, e.g. scores 0.05 and 0.08 both fail, so whichever the API listed first is
    // used.
    val firstOrNull = filtered?.maxByOrNull { it.confidence } ?: identified.getOrNull()?.first()

    val fullCode = when {
      !auto -> params.from
      // Reached only when auto-detecting after identification failed, so its error is returned.
      firstOrNull == null -> return Result.failure(requireNotNull(identified.exceptionOrNull()))
      else -> getFullCode(firstOrNull.languageTag) ?: "en_us"
    }

    val translateResult = translateRepository.translateRemote(text, fullCode, to)
    if (translateResult.isFailure) return Result.failure(translateResult.exceptionOrNull()!!)

    val translation = translateResult.getOrNull()

    val toCode = to.split("_").first()
    // The detected source already is the target language: switch the target and translate again
    if (auto && translation?.languageCode == toCode) {
      val newTo = updateLanguageTo(toCode)
      // from becomes the old target rather than "auto_detect", so the repeated call skips this
      // branch and recursion stops after one level.
      return run(Params(data = text, from = to, to = newTo, type = params.type, communicationId = params.communicationId))
    }

    val ttsLanguage = languageSettingsRepository.getTtsSettings().first().code ?: ""
    val speechLanguage = languageSettingsRepository.getSpeechSettings().first().code ?: ""
    val translated = translation?.text ?: ""
    val typeCode = params.type.code

    // Throws if no HistoryType shares the TranslationType code.
    val typeAsEnum = History.HistoryType.values().first { it.code == typeCode }

    // Tags joined with the default ", " separator, e.g. "de, nl"; empty when identification
    // failed.
    val detected = filtered?.joinToString { language -> language.languageTag } ?: ""

    // Java interface: positional (type, fromCode, from, identifiedLanguages, toCode, to, source, result, communicationId)
    return historyRepository.saveWord(
      typeAsEnum, fullCode, ttsLanguage, detected, to, speechLanguage, text, translated,
      params.communicationId
    )
  }

  suspend fun identifyLanguages(text: String): Result<List<IdentifiedLanguage>> {
    return try {
      // Only LanguageIdentificationException becomes a failure; any other exception propagates to
      // the caller.
      Result.success(languageIdentifierApi.identify(text))
    } catch (e: LanguageIdentificationException) {
      Result.failure(e)
    }
  }

  suspend fun updateLanguageTo(languageCode: String): String {
    // A substring test for "en": matching codes switch to "es_es", all others to "en_us", and the
    // choice is stored as the speak language.
    val newTo = if (languageCode.contains("en_us".split("_").first())) "es_es" else "en_us"
    languageSettingsRepository.setSpeakLanguage(newTo)
    return newTo
  }

  data class Params(
    val data: String,
    val from: String,
    val to: String,
    val type: TranslationType,
    val communicationId: Int? = null
  ) : UseCase.Params
}
