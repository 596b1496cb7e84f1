package app.repository

import app.data.LocalDataSource
import app.data.PreferenceStore
import app.data.model.Favourite
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class FavouriteRepositoryImpl constructor(
    private val translationHistoryDataSource: PreferenceStore,
    private val dictionaryLocal: LocalDataSource,
) : AppSettingsRepository {

    /**
     * Translation favourites come before dictionary favourites in the combined list, because the
     * array order sets the output order.
     */
    override fun favouriteItems(): Flow<List<Favourite>> = FavouriteItemsFlow(
        arrayOf(
            TranslationFavouriteDao(translationHistoryDataSource.getFavourites()),
            DictionaryFavouritesFlow(dictionaryLocal.getFavourites()),
        ),
        this,
    )

    override suspend fun unfavouriteAll(): Result<Unit> = coroutineScope {
        // Both deletions run at the same time and the call returns only after both finish; if one
        // throws, the other is cancelled and the exception escapes rather than becoming a failed
        // Result.
        joinAll(
            launch { translationHistoryDataSource.deleteAll() },
            launch { dictionaryLocal.deleteAll() },
        )
        Result.success(Unit)
    }

    /**
     * This always returns success; any exception from the store reaches the caller.
     */
    override suspend fun updateDictionaryFavourite(id: Int, favourite: Boolean): Result<Unit> {
        dictionaryLocal.setFavourite(id, favourite)
        return Result.success(Unit)
    }

    override suspend fun updateHistoryFavourite(id: Int, favourite: Boolean): Result<Unit> {
        translationHistoryDataSource.setFavourite(id, favourite)
        return Result.success(Unit)
    }

}
