/*
 * Saves and reads recently used languages through the recent-language DAO. All seven fields are
 * copied one to one between the domain model and the entity, in the same order in both directions.
 */
package app.database

import app.dictionary.db.RecentLanguageDao
import app.entities.RecentLanguageEntity
import app.translation.model.RecentLanguage
import app.data.SettingsSource

class SavedPhraseDataSourceImpl(
    @JvmField val dao: RecentLanguageDao,
) : SettingsSource {
    override suspend fun insertRecent(entity: RecentLanguage) {
        dao.insertRecent(
            RecentLanguageEntity(
                entity.code,
                entity.name,
                entity.nativeName,
                entity.flag,
                entity.speechCode,
                entity.voiceCode,
                entity.usedAt,
            ),
        )
    }

    /**
     * The DAO's order is kept, and an empty result maps to an empty list.
     */
    override suspend fun getRecent(): List<RecentLanguage> =
        dao.getRecent().map { entity ->
            RecentLanguage(
                entity.code,
                entity.name,
                entity.nativeName,
                entity.flag,
                entity.speechCode,
                entity.voiceCode,
                entity.usedAt,
            )
        }
}
