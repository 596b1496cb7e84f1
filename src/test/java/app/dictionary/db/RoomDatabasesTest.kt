/*
 * Drives the Room DAOs directly, without data sources. Each test checks what the DAOs return and,
 * through raw SQL, what actually lands in the tables. The module is lazy so that the migration
 * test can write a version 1 database file before DatabaseModule first opens it. Flow results are
 * read as their first emission and cast to the expected entity list, and @After closes both
 * databases after each test.
 */
package app.dictionary.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.di.DatabaseModule
import app.entities.DictionaryEntity
import app.entities.RecentLanguageEntity
import app.entities.SavedCommunicationEntity
import app.entities.TranslationHistoryEntity
import kotlinx.coroutines.flow.Flow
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
 * The two Room databases as DatabaseModule builds them, on Robolectric's real SQLite: the DAOs'
 * queries and writes, the history type stored as its code, and the 1 to 7 migrations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDatabasesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val module by lazy { DatabaseModule(context) }

    @After
    fun close() {
        module.translatorDatabase.close()
        module.dictionaryDatabase.close()
    }

    /**
     * Takes the first emission of a flow and casts it unchecked, so a wrong T only shows up when
     * an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Flow<*>.list(): List<T> = first() as List<T>

    /**
     * A null id leaves the key to autoincrement. Passing an existing id makes insertWithDetails
     * replace that row, as the first test shows.
     */
    private fun history(source: String, date: Long, type: Int = 1, communicationId: Int? = null, id: Int? = null) =
        TranslationHistoryEntity(id, type, "en_us", "English", "", "es_es", "Spanish", source, "$source-es", date, false, false, communicationId)

    /**
     * All conversations share the same languages and date; only the name and the auto-saved flag
     * vary.
     */
    private fun conversation(name: String, autoSaved: Boolean) =
        SavedCommunicationEntity(null, "en_us", "es_es", name, 10L, autoSaved, false)

    /**
     * Returns the first column of every row as text, stepping the cursor until moveToNext is
     * false. use closes the cursor even if a read throws.
     */
    private fun column(sql: String): List<String> =
        module.translatorDatabase.openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun historyIsListedNewestFirstAndSavingARowAgainReplacesIt() = runBlocking {
        val dao = module.translationHistoryDao()
        val hello = dao.insertWithDetails(history("hello", 1L)).toInt()
        dao.insertWithDetails(history("cat", 2L))
        // Re-saved with the same id and date 3, the row is replaced: hello moves ahead of cat and
        // keeps its original id.
        dao.insertWithDetails(history("hello", 3L, id = hello))

        val rows = dao.getAll().list<TranslationHistoryEntity>()
        assertEquals(listOf("hello", "cat"), rows.map { it.source })
        assertEquals(hello, rows[0].id)
    }

    @Test
    fun deletingHistoryHidesRowsButKeepsThem() = runBlocking {
        val dao = module.translationHistoryDao()
        val hello = dao.insertWithDetails(history("hello", 1L)).toInt()
        dao.insertWithDetails(history("cat", 2L))

        // After updateName on hello, getAll is expected to list only cat. insert() is then
        // expected to hide every row.
        dao.updateName(hello)
        assertEquals(listOf("cat"), dao.getAll().list<TranslationHistoryEntity>().map { it.source })
        dao.insert()
        assertTrue(dao.getAll().list<TranslationHistoryEntity>().isEmpty())
        // Both rows are still in the table with is_deleted set to 1, so they are hidden rather
        // than removed.
        assertEquals(listOf("1", "1"), column("SELECT is_deleted FROM translation_history"))
    }

    @Test
    fun historyTypeIsStoredAsItsCodeAndConversationMessagesComeOldestFirst() = runBlocking {
        val dao = module.translationHistoryDao()
        // A saved conversation supplies a real id for the messages' communication_id foreign key.
        val chat = module.savedCommunicationDao().insertConversation(conversation("Trip", false)).toInt()
        dao.insertWithDetails(history("second", 2L, type = 3, communicationId = chat))
        // This row is in the same conversation but has type 1, so getCommunication must leave it
        // out. photo has no conversation at all.
        dao.insertWithDetails(history("typed", 3L, type = 1, communicationId = chat))
        dao.insertWithDetails(history("first", 1L, type = 3, communicationId = chat))
        dao.insertWithDetails(history("photo", 4L, type = 2))

        val messages = dao.getCommunication(chat)
        // Only the chat's two type 3 rows come back, ordered oldest first by date, even though
        // they were inserted out of order.
        assertEquals(listOf("first", "second"), messages.map { it.source })
        assertEquals(listOf(3, 3), messages.map { it.type })
        // Ordered by id, the rows are second, typed, first and photo. Their entity types 3, 1, 3
        // and 2 are stored as 3, 0, 3 and 1. getAll reads them back newest first (photo, typed,
        // second, first) as 2, 1, 3 and 3.
        assertEquals(listOf("3", "0", "3", "1"), column("SELECT type FROM translation_history ORDER BY id"))
        assertEquals(listOf(2, 1, 3, 3), dao.getAll().list<TranslationHistoryEntity>().map { it.type })

        // markDeleted takes the conversation id and is expected to hide all of that conversation's
        // messages.
        dao.markDeleted(chat)
        assertTrue(dao.getCommunication(chat).isEmpty())
    }

    @Test
    fun historyFavouriteIsToggledAndClearedForAll() = runBlocking {
        val dao = module.translationHistoryDao()
        val hello = dao.insertWithDetails(history("hello", 1L)).toInt()
        val cat = dao.insertWithDetails(history("cat", 2L)).toInt()

        dao.updateSavedState(hello, true)
        dao.updateSavedState(cat, true)
        dao.updateSavedState(cat, false)
        assertEquals(listOf("hello"), dao.observeSavedCommunications().list<TranslationHistoryEntity>().map { it.source })
        // deleteAutoSaved is expected to clear every favourite, leaving the favourites flow empty.
        dao.deleteAutoSaved()
        assertTrue(dao.observeSavedCommunications().list<TranslationHistoryEntity>().isEmpty())
    }

    @Test
    fun dictionaryEntryIsSavedFoundAndItsFavouriteToggled() = runBlocking {
        val dao = module.dictionaryDao()
        // The entity is built by position. The test relies only on its text "cat", its definitions
        // "a small animal", its favourite flag set to false and its language "en-gb".
        val entry = DictionaryEntity(null, "cat", "cat", "noun", null, "kat", null, null, "a small animal", null, null, null, null, null, false, "en-gb")
        dao.insertAll(arrayListOf(entry))

        val found = dao.findByTextAndLanguage("cat", "en-gb")
        assertEquals(listOf("a small animal"), found.map { it.definitions })
        // A match needs the language as well: the same word under "fr" finds nothing.
        assertTrue(dao.findByTextAndLanguage("cat", "fr").isEmpty())
        // localId is filled in on insert, and the favourite is set through that key.
        dao.setFavourite(found[0].localId!!, true)
        assertEquals(listOf("cat"), dao.getFavourites().list<DictionaryEntity>().map { it.text })
        dao.clearFavourites()
        assertTrue(dao.getFavourites().list<DictionaryEntity>().isEmpty())
    }

    @Test
    fun conversationIsCreatedRenamedListedAndDeleted() = runBlocking {
        val dao = module.savedCommunicationDao()
        // Both conversations start auto-saved with empty names, so observeAll lists neither.
        val trip = dao.insertConversation(conversation("", true)).toInt()
        val other = dao.insertConversation(conversation("", true)).toInt()
        assertTrue(dao.observeAll().list<SavedCommunicationEntity>().isEmpty())

        dao.renameConversation(trip, "Trip")
        // After both renames, with getAllConversations called in between, the test expects only
        // Trip in the list.
        dao.getAllConversations()
        dao.renameConversation(other, "Other")
        assertEquals(listOf("Trip"), dao.observeAll().list<SavedCommunicationEntity>().map { it.name })
        // setAutoSaved(trip) returns the matching conversations, here only trip.
        assertEquals(listOf(trip), dao.setAutoSaved(trip).map { it.id })

        // After getConversation(trip), observeAll is expected to be empty again.
        dao.getConversation(trip)
        assertTrue(dao.observeAll().list<SavedCommunicationEntity>().isEmpty())
    }

    @Test
    fun recentLanguagesKeepTheLastFiveChosen() = runBlocking {
        val dao = module.recentLanguageDao()
        // Six languages are saved with dates 1 to 6, then l1 is saved again with date 7.
        for (i in 1..6) {
            dao.insertRecent(RecentLanguageEntity("l$i", "l", null, "L$i", null, null, i.toLong()))
        }
        // l1 is the same primary key, so its row is replaced with the newer date rather than added
        // a second time.
        dao.insertRecent(RecentLanguageEntity("l1", "l", null, "L1", null, null, 7L))

        val recent = dao.getRecent()
        // Five rows come back, newest date first: l1 (7), l6, l5, l4, l3. l2, with date 2, is now
        // the oldest and drops out.
        assertEquals(listOf("l1", "l6", "l5", "l4", "l3"), recent.map { it.fullCode })
    }

    @Test
    fun openingAVersionOneDatabaseMigratesItAndKeepsItsRows() = runBlocking {
        // Creates the file at the path DatabaseModule opens, before the lazy module exists.
        val file = context.getDatabasePath(DatabaseModule.TRANSLATOR_DATABASE_NAME)
        file.parentFile!!.mkdirs()
        // Builds the version 1 schema by hand. translation_history here has no column for
        // toDisplay, and there is no language table.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `saved_communication` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `recent_language` (`full_code` TEXT NOT NULL, `code_alpha_1` TEXT, `test_word_for_syntezis` TEXT, `english_name` TEXT, `flag_path` TEXT, `code_name` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`full_code`))")
            db.execSQL("CREATE TABLE `translation_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `source` TEXT NOT NULL, `result` TEXT NOT NULL, `date` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `communication_id` INTEGER, FOREIGN KEY(`communication_id`) REFERENCES `saved_communication`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX `index_translation_history_communication_id` ON `translation_history` (`communication_id`)")
            db.execSQL("INSERT INTO saved_communication (`from`, `to`, name, date) VALUES (?, ?, ?, ?)", arrayOf<Any>("en_us", "es_es", "Trip", 5L))
            // communication_id 1 points at the Trip row, the first id that autoincrement gives.
            // The row has type 3 and is_favourite 1.
            db.execSQL("INSERT INTO translation_history (type, `from`, `to`, source, result, date, is_favourite, communication_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf<Any>(3, "en_us", "es_es", "hello", "hola", 6L, 1, 1))
            db.execSQL("INSERT INTO recent_language (full_code, english_name, date) VALUES (?, ?, ?)", arrayOf<Any>("fr_fr", "French", 7L))
            // Marking the file as version 1 makes Room run the migrations up to the current
            // version when it opens the file.
            db.version = 1
        }

        // The module is first built here, so Room opens the prepared file and migrates it on this
        // first query.
        val history = module.translationHistoryDao().getAll().list<TranslationHistoryEntity>()
        assertEquals(listOf("hello" to "hola"), history.map { it.source to it.result })
        assertEquals(listOf(3), history.map { it.type })
        // The existing row gets an empty string in the new display field.
        assertEquals(listOf(""), history.map { it.toDisplay })
        assertEquals(listOf("Trip"), module.savedCommunicationDao().observeAll().list<SavedCommunicationEntity>().map { it.name })
        assertEquals(listOf("fr_fr"), module.recentLanguageDao().getRecent().map { it.fullCode })
        // The language table had no version 1 rows, so it is empty after migration.
        assertTrue(module.languageDao().getAll().isEmpty())
    }
}
