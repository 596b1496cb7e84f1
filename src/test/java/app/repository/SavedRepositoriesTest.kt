/*
 * Runs the history and favourites use cases over HistoryRepositoryImpl and
 * FavouriteRepositoryImpl. Both are built on one history data source, and the favourites
 * repository also reads the dictionary DAO. HistoryRepositoryImpl reports each save to a
 * ResultCallback, which is recorded here in events. GetFavouriteItems gets the SavedFakes
 * collaborators, whose dictionary and translation calls throw, so these tests expect favourites
 * listing never to need them. @After closes both databases.
 */
package app.repository

import android.app.Application
import android.os.Bundle
import app.callback.ResultCallback
import app.data.model.History
import app.database.TranslationHistoryDataSourceImpl
import app.di.DatabaseModule
import app.entities.DictionaryEntity
import app.usecase.favourite.GetFavouriteItems
import app.usecase.favourite.UnfavouriteAll
import app.usecase.favourite.UpdateFavouriteStatusDictionary
import app.usecase.favourite.UpdateFavouriteStatusHistory
import app.usecase.history.DeleteAllHistory
import app.usecase.history.DeleteItemUseCase
import app.usecase.history.GetHistory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The history and favourites tabs' use cases over the repositories AppComponent creates, on
 * Robolectric's real SQLite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedRepositoriesTest {
    private val module by lazy { DatabaseModule(RuntimeEnvironment.getApplication()) }
    private val source by lazy { TranslationHistoryDataSourceImpl(module.translationHistoryDao()) }
    /**
     * Filled by onResult in the order the saves report; onMessage is ignored.
     */
    private val events = ArrayList<String>()
    private val history by lazy {
        HistoryRepositoryImpl(source, object : ResultCallback {
            override fun onResult(status: Bundle?, text: String) {
                events.add(text)
            }

            override fun onMessage(key: String, message: String) {}
        })
    }
    private val favourites by lazy { FavouriteRepositoryImpl(source, module.dictionaryDao()) }
    private val favouriteItems by lazy {
        GetFavouriteItems(favourites, SavedFakes.NoDictionary(), SavedFakes.EnglishApp(), SavedFakes.NoTranslation())
    }

    @After
    fun close() {
        module.translatorDatabase.close()
        module.dictionaryDatabase.close()
    }

    private suspend fun translate(source: String): Int {
        Thread.sleep(3) // each row gets its own time
        // Saves a text translation and returns the new row's id. getOrThrow turns a failed save
        // into a test failure.
        return history.saveWord(History.HistoryType.TEXT, "en_us", "English", null, "es_es", "Spanish", source, "$source-es", null)
            .getOrThrow().id!!
    }

    private suspend fun shown() = GetHistory(history).historyFlow().first().map { it.source }

    @Test
    fun historyListsNewestFirstAndDeletesOneAndAll() = runBlocking {
        translate("hello")
        val cat = translate("cat")
        // Translating hello again leaves a single hello row, now the newest, so the list is hello,
        // cat.
        translate("hello")
        assertEquals(listOf("hello", "cat"), shown())
        // Each of the three saves reports "translate_text", the repeated one included.
        assertEquals(listOf("translate_text", "translate_text", "translate_text"), events)
        // Deletes by the id that translate returned for cat.
        DeleteItemUseCase(history)(DeleteItemUseCase.DeleteParams(cat)).getOrThrow()
        assertEquals(listOf("hello"), shown())
        DeleteAllHistory(history)().getOrThrow()
        assertTrue(shown().isEmpty())
    }

    @Test
    fun historyHeartTogglesAndFavouritesListBothTables() = runBlocking {
        val hello = translate("hello")
        translate("cat")
        UpdateFavouriteStatusHistory(favourites)(UpdateFavouriteStatusHistory.Params(hello, true)).getOrThrow()
        // Newest first: cat, not a favourite, then hello, a favourite.
        assertEquals(listOf(false, true), GetHistory(history).historyFlow().first().map { it.isFavourite })
        module.dictionaryDao().insertAll(arrayListOf(
            DictionaryEntity(null, "cat", "cat", "noun", null, "kat", null, null, "a small animal", null, null, null, null, null, true, "en")
        ))
        val rows = favouriteItems().first()
        // History favourites come first, then dictionary ones. Each row fills one side and leaves
        // the other null.
        assertEquals(listOf("hello", null), rows.map { it.history?.source })
        assertEquals(listOf(null, "cat"), rows.map { it.dictionary?.text })
        // Unfavourites cat through the id of its combined row, after which only hello remains.
        UpdateFavouriteStatusDictionary(favourites)(UpdateFavouriteStatusDictionary.Params(rows[1].id!!, false)).getOrThrow()
        assertEquals(listOf("hello"), favouriteItems().first().map { it.history?.source })
    }

    @Test
    fun unfavouriteAllClearsBothTables() = runBlocking {
        val hello = translate("hello")
        UpdateFavouriteStatusHistory(favourites)(UpdateFavouriteStatusHistory.Params(hello, true)).getOrThrow()
        module.dictionaryDao().insertAll(arrayListOf(
            DictionaryEntity(null, "cat", "cat", null, null, null, null, null, "", null, null, null, null, null, true, "en")
        ))
        assertEquals(2, favouriteItems().first().size)
        UnfavouriteAll(favourites)().getOrThrow()
        assertTrue(favouriteItems().first().isEmpty())
        // Unfavouriting does not delete anything: hello is still in the history list.
        assertEquals(listOf("hello"), shown())
    }
}
