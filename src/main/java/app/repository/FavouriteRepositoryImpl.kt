/*
 * Merges favourites from the translation-history store and the dictionary database into one flow,
 * and writes or clears favourite flags in whichever store holds the item. favouriteItems builds a
 * FavouriteItemsFlow over both sources, which concatenates their latest lists on each change. The
 * display and font settings overrides only forward to these favourite methods.
 */
package app.repository

import app.dictionary.db.DictionaryDao
import app.entities.DictionaryEntity
import kotlinx.coroutines.flow.map
import app.data.PreferenceStore
import app.data.model.Favourite
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class FavouriteRepositoryImpl constructor(
    private val translationHistoryDataSource: PreferenceStore,
    private val dictionaryLocal: DictionaryDao,
) : AppSettingsRepository {

    /**
     * History favourites come first in the merged list, then dictionary ones; combine emits
     * nothing until both sources have emitted once.
     */
    override fun favouriteItems(): Flow<List<Favourite>> = FavouriteItemsFlow(
        arrayOf(
            FavouriteHistoryFlow(translationHistoryDataSource.getFavourites()),
            dictionaryFavourites(),
        ),
        this,
    )

    override suspend fun unfavouriteAll(): Result<Unit> = coroutineScope {
        // Both stores are cleared concurrently; if either clear throws, the scope cancels the
        // other and the exception propagates rather than becoming a Result.failure.
        joinAll(
            launch { translationHistoryDataSource.deleteAll() },
            launch { dictionaryLocal.clearFavourites() },
        )
        Result.success(Unit)
    }

    /**
     * Success is returned once setFavourite completes; any thrown error propagates instead.
     */
    override suspend fun updateDictionaryFavourite(id: Int, favourite: Boolean): Result<Unit> {
        dictionaryLocal.setFavourite(id, favourite)
        return Result.success(Unit)
    }

    override suspend fun updateHistoryFavourite(id: Int, favourite: Boolean): Result<Unit> {
        translationHistoryDataSource.setFavourite(id, favourite)
        return Result.success(Unit)
    }


    /** The favourite dictionary words as rows, each with its local id. */
    @Suppress("UNCHECKED_CAST")
    private fun dictionaryFavourites(): Flow<List<Favourite>> =
        (dictionaryLocal.getFavourites() as Flow<List<DictionaryEntity>>).map { entities ->
            entities.map { Favourite(it.localId, false, 0, it.toDictionary(), null, 0) }
        }

    override fun getDisplaySettings(): Flow<List<Favourite>> = favouriteItems()

    override suspend fun resetDisplay(): Result<Unit> = unfavouriteAll()

    /**
     * The size is passed on as the history id, and persist as the favourite flag.
     */
    override suspend fun setDisplaySize(size: Int, persist: Boolean): Result<Unit> = updateHistoryFavourite(size, persist)

    override suspend fun setFontSize(size: Int, persist: Boolean): Result<Unit> = updateDictionaryFavourite(size, persist)
}

/** A stored dictionary row as the app's model; a row without a local id maps to -1, empty columns to "". */
fun DictionaryEntity.toDictionary(): app.data.model.Dictionary = app.data.model.Dictionary(
    localId ?: -1, id, text, lexicalCategory.orEmpty(), semanticClasses.orEmpty(), phoneticSpelling.orEmpty(),
    dialects.orEmpty(), audioFiles.orEmpty(), definitions.orEmpty(), derivatives.orEmpty(), synonyms.orEmpty(),
    antonyms.orEmpty(), rhymes.orEmpty(), examples.orEmpty(), isFavourite, language,
)
