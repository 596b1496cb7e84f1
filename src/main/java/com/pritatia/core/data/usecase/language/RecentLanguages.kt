package com.pritatia.core.data.usecase.language

import app.data.model.Language
import app.repository.RecentLanguageRepository

/** The recent languages (headed by "auto_detect" when [addDetectLanguage]), as GetRecentLanguages reads them. */
internal suspend fun RecentLanguageRepository.fetchRecentLanguages(addDetectLanguage: Boolean): Result<List<Language>> =
    recentLanguages(addDetectLanguage)
