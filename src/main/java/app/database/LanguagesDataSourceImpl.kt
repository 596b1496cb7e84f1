/*
 * Stores and reads supported languages through the language DAO, mapping between domain language
 * items and entities. Full codes are lowercased and have hyphens replaced with underscores both
 * when saving and when reading, so "EN-US" is stored and returned as "en_us".
 */
package app.database

import app.dictionary.db.LanguageDao
import app.entities.LanguageEntity
import app.translation.model.LanguageItem
import app.data.RemoteDataSource

class LanguagesDataSourceImpl(@JvmField val dao: LanguageDao) : RemoteDataSource {

    override suspend fun saveLanguages(items: List<LanguageItem>) {
        val list: List<LanguageEntity> = items.map { item ->
            LanguageEntity(
                item.fullCode.lowercase().replace("-", "_"),
                item.alpha1Code,
                item.alpha2Code,
                item.alpha3Code,
                item.alpha4Code,
                item.bCode
            )
        }
        dao.insertAll(ArrayList<Any>(list))
    }

    /**
     * The alpha code is lowercased before the lookup, and only the first match is returned, or
     * null when there is none.
     */
    override suspend fun getFullCode(alpha1Code: String): String? =
        dao.findFullCodeByAlpha1(alpha1Code.lowercase()).firstOrNull()

    override suspend fun getAllLanguages(): List<LanguageItem> =
        dao.getAll().map { entity ->
            LanguageItem(
                entity.alpha1Code.orEmpty(),
                entity.alpha2Code.orEmpty(),
                entity.alpha3Code.orEmpty(),
                entity.alpha4Code.orEmpty(),
                entity.bCode.orEmpty(),
                entity.fullCode.lowercase().replace("-", "_")
            )
        }
}
