/*
 * Exercises TranslationHistoryDataSourceImpl and CommunicationRepositoryImpl over the DAOs of a
 * fresh DatabaseModule. The repository wraps both the saved-conversation data source and this same
 * history source, so the conversation use cases and the history rows share one database. Lists are
 * read as the first emission of each DAO flow. @After closes both databases, which also builds the
 * lazy module for a test that never touched it.
 */
package app.database

import android.app.Application
import app.repository.CommunicationRepositoryImpl
import app.di.DatabaseModule
import app.translation.model.TranslationHistory
import com.pritatia.core.data.usecase.communication.CreateCommunication
import com.pritatia.core.data.usecase.communication.DeleteAutoSavedCommunication
import com.pritatia.core.data.usecase.communication.DeleteCommunication
import com.pritatia.core.data.usecase.communication.GetCommunication
import com.pritatia.core.data.usecase.communication.MarkAsSavedCommunication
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
 * The history and conversation data sources, and the conversation use cases over their repository
 * (as DataModule creates them), on Robolectric's real SQLite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryDataSourcesTest {
    private val module by lazy { DatabaseModule(RuntimeEnvironment.getApplication()) }
    private val history by lazy { TranslationHistoryDataSourceImpl(module.translationHistoryDao()) }
    private val communications by lazy {
        CommunicationRepositoryImpl(SavedCommunicationDataSourceImpl(module.savedCommunicationDao()), history)
    }

    @After
    fun close() {
        module.translatorDatabase.close()
        module.dictionaryDatabase.close()
    }

    /**
     * Every entry starts with id -1. The id that addTranslationHistory returns is what later calls
     * use, and the result text is derived as "<source>-es".
     */
    private fun entry(source: String, date: Long, type: TranslationHistory.Type = TranslationHistory.Type.TEXT, chat: Int? = null) =
        TranslationHistory(-1, type, "en_us", "English", "", "es_es", "Spanish", source, "$source-es", date, false, chat)

    /**
     * Takes only the first emission, the current list, and keeps its source texts.
     */
    private suspend fun sources() = history.getAll().first().map { it.source }

    @Test
    fun historyIsSavedAndListedNewestFirstWithoutDuplicates() = runBlocking {
        val hello = entry("hello", 1L)
        // Storing the returned id on hello makes the third add below update that same row instead
        // of inserting a second "hello".
        hello.id = history.addTranslationHistory(hello).toInt()
        history.addTranslationHistory(entry("cat", 2L, TranslationHistory.Type.CAMERA))
        history.addTranslationHistory(hello)
        val rows = history.getAll().first()
        // cat (date 2) comes before hello (date 1), so the list is newest first, and hello appears
        // only once.
        assertEquals(listOf("cat", "hello"), rows.map { it.source })
        assertEquals(listOf(TranslationHistory.Type.CAMERA, TranslationHistory.Type.TEXT), rows.map { it.type })
    }

    @Test
    fun historyIsSoftDeletedOneAndAll() = runBlocking {
        val hello = history.addTranslationHistory(entry("hello", 1L)).toInt()
        history.addTranslationHistory(entry("cat", 2L))
        // Removes hello from the listing, so the list then holds only cat; deleteAllHistory then
        // empties it.
        history.deleteHistory(hello)
        assertEquals(listOf("cat"), sources())
        history.deleteAllHistory()
        assertTrue(sources().isEmpty())
    }

    @Test
    fun historyFavouriteIsToggledAndAllUnfavourited() = runBlocking {
        val hello = history.addTranslationHistory(entry("hello", 1L)).toInt()
        val cat = history.addTranslationHistory(entry("cat", 2L)).toInt()
        history.setFavourite(hello, true)
        history.setFavourite(cat, true)
        // Setting false undoes the earlier true, so only hello stays a favourite.
        history.setFavourite(cat, false)
        assertEquals(listOf("hello"), history.getFavourites().first().map { it.source })
        // After deleteAll, the favourites list is expected to be empty.
        history.deleteAll()
        assertTrue(history.getFavourites().first().isEmpty())
    }

    @Test
    fun conversationIsCreatedMarkedSavedListedAndDeleted() = runBlocking {
        // Empty name with the fifth parameter left at its default. The conversation is created,
        // but getHistoryDao lists nothing until it is marked saved with a name.
        val trip = CreateCommunication(communications)(CreateCommunication.Params("en_us", "es_es", "", 5L)).getOrThrow()
        assertTrue(communications.getHistoryDao().first().isEmpty())
        // Marking the conversation saved as "Trip" makes it appear both in the list and through
        // GetCommunication.
        MarkAsSavedCommunication(communications)(MarkAsSavedCommunication.Params(trip.id!!, "Trip"))
        assertEquals(listOf("Trip"), communications.getHistoryDao().first().map { it.name })
        assertEquals("Trip", GetCommunication(communications)(GetCommunication.Params(trip.id!!)).getOrThrow()?.name)
        DeleteCommunication(communications)(DeleteCommunication.Params(trip.id!!))
        assertTrue(communications.getHistoryDao().first().isEmpty())
        // After deletion, looking the conversation up by id gives a failed Result, not a null
        // value.
        assertTrue(GetCommunication(communications)(GetCommunication.Params(trip.id!!)).isFailure)
    }

    @Test
    fun autoSavedConversationsAreClearedAndMessagesListedOldestFirst() = runBlocking {
        val auto = CreateCommunication(communications)(CreateCommunication.Params("en_us", "es_es", "", 5L)).getOrThrow().id!!
        // Passing false as the fifth argument creates a conversation that
        // DeleteAutoSavedCommunication keeps, unlike auto, which uses the default.
        val kept = CreateCommunication(communications)(CreateCommunication.Params("en_us", "es_es", "Kept", 6L, false)).getOrThrow().id!!
        // The messages are inserted newest first, so the oldest-first order returned by
        // getHistories comes from the query, not from insertion order.
        history.addTranslationHistory(entry("second", 2L, TranslationHistory.Type.COMMUNICATION, kept))
        history.addTranslationHistory(entry("first", 1L, TranslationHistory.Type.COMMUNICATION, kept))
        assertEquals(listOf("first", "second"), history.getHistories(kept).map { it.source })
        DeleteAutoSavedCommunication(communications)()
        assertEquals(listOf("Kept"), communications.getHistoryDao().first().map { it.name })
        // Reads the raw column because the cleared conversation no longer appears through the
        // repository. A value of 1 means the row was flagged, not removed.
        val deleted = module.translatorDatabase.openHelper.readableDatabase
            .query("SELECT is_deleted FROM saved_communication WHERE id = $auto").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(1, deleted)
        // Clears the kept conversation's messages; the conversation itself is not checked
        // afterwards.
        history.deleteHistories(kept)
        assertTrue(history.getHistories(kept).isEmpty())
    }
}
