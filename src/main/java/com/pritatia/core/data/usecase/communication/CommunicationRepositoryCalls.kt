package com.pritatia.core.data.usecase.communication

import app.data.model.Communication
import app.repository.HistoryRepository

/**
 * [HistoryRepository.insertTranslation] (a Java method) with the named parameters the use cases
 * pass: a new conversation named [name] between [from] and [to].
 */
internal suspend fun HistoryRepository.create(
    name: String, from: String, to: String, date: Long, isAutoSaved: Boolean,
): Result<Communication> = insertTranslation(name, from, to, date, isAutoSaved)
