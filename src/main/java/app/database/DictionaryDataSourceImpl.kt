/*
 * Implements the local favourites store over the dictionary DAO, converting between stored
 * entities and domain dictionary items. The favourites stream is wrapped so that each list it
 * emits is mapped when collected. Writes build entities from items, flattening list fields into
 * comma-joined strings.
 */
package app.database

import app.dictionary.db.DictionaryDao
import app.entities.DictionaryEntity
import app.translation.model.DictionaryItem
import app.data.LocalDataSource
import mapping.toDictionaryItems
import kotlinx.coroutines.flow.Flow

/**
 * Local dictionary source backed by [DictionaryDao].
 */
class DictionaryDataSourceImpl(
    @JvmField val dao: DictionaryDao,
) : LocalDataSource {
    override fun favouritesFlow(): Flow<List<DictionaryItem>> =
        DictionaryFavouritesFlow(dao.getFavourites())

    override suspend fun updateFavourite(id: Int, isFavourite: Boolean) {
        dao.setFavourite(id, isFavourite)
    }

    /**
     * The DAO receives the language first and the text second, the reverse of this method's
     * parameter order.
     */
    override suspend fun getFavouritesByLanguage(value: String, lang: String): List<DictionaryItem> =
        dao.findByTextAndLanguage(lang, value).toDictionaryItems()

    /**
     * Each item becomes one entity with a null id; a null list field stays null, an empty list
     * joins to an empty string, and ["run", "ran"] becomes "run,ran".
     */
    override suspend fun saveFavourites(items: List<DictionaryItem>) {
        // Collection fields are stored as comma-separated strings
        val list: List<DictionaryEntity> = items.map { item ->
            DictionaryEntity(
                null,
                item.word,
                item.sourceLanguage,
                item.targetLanguage,
                item.translations?.joinToString(",") { it },
                item.transcriptions?.joinToString(",") { it },
                item.partsOfSpeech?.joinToString(",") { it },
                item.meanings?.joinToString(",") { it },
                item.examples?.joinToString(",") { it },
                item.synonyms?.joinToString(",") { it },
                item.antonyms?.joinToString(",") { it },
                item.phrases?.joinToString(",") { it },
                item.forms?.joinToString(",") { it },
                item.notes?.joinToString(",") { it },
                item.isFavourite,
                item.date
            )
        }
        dao.insertAll(list)
    }

    override suspend fun clearFavourites() {
        dao.clearFavourites()
    }
}
