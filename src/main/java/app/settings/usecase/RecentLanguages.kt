package app.settings.usecase

import app.repository.RecentLanguageRepository

/**
 * Records [code] (with its display name) as the newest recent language, as UpdateLanguageFrom and
 * UpdateLanguageTo call it.
 */
internal suspend fun RecentLanguageRepository.saveRecent(code: String, fullName: String, timestamp: Long): Result<Unit> =
    add(code, fullName, timestamp)
