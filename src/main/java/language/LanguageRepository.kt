package language

import app.data.model.Language
import app.usecase.result.ResultNoneParamsUseCase

/** The app (UI) languages the app-language screen lists, the current one marked selected. */
abstract class LanguageRepository : ResultNoneParamsUseCase<List<Language>>()
