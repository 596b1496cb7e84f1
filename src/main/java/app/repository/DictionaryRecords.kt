package app.repository

import app.data.model.Dictionary
import app.dictionary.db.DictionaryDao
import app.entities.DictionaryEntity
import app.translation.model.DictionaryItem
import java.util.Locale

/**
 * Dictionary entries (the service's records, lists per field) as the screens show them: each list
 * joined into one text. This is the mapping the first commit keeps in app.ads.util.AdUtils, an
 * R8-merged holder of library internals that cannot be built; DictionaryRepositoryImpl calls it
 * under that name.
 */
object DictionaryRecords {
    /**
     * A lexical category "Noun" becomes ".noun", dialects "(British, American)", phonetic
     * spellings "/həˈləʊ/", examples are quoted one a line, definitions one a line, the other lists
     * joined with ", ". Empty fields become "", a missing audio file list stays null.
     */
    @JvmStatic
    fun convertRecords(records: List<DictionaryItem>): ArrayList<Dictionary> =
        records.mapTo(ArrayList(records.size)) { item ->
            Dictionary(
                item.localId,
                item.id,
                item.text,
                item.lexicalCategory.orEmpty().takeIf { it.isNotEmpty() }?.let { ".${it.lowercase(Locale.ROOT)}" } ?: "",
                item.semanticClasses?.joinToString(transform = LowercaseFunction.INSTANCE) ?: "",
                item.phoneticSpelling?.joinToString(transform = SlashWrapFunction.INSTANCE) ?: "",
                item.dialects.orEmpty().takeIf { it.isNotEmpty() }
                    ?.let { "(${it.joinToString(transform = IdentityFunction.INSTANCE)})" } ?: "",
                item.audioFiles?.joinToString(),
                item.definitions?.joinToString("\n", transform = NoOpStringMapper.INSTANCE) ?: "",
                item.derivatives?.joinToString(transform = StringEchoMapper.INSTANCE) ?: "",
                item.synonyms?.joinToString(transform = StringIdentityMapper.INSTANCE) ?: "",
                item.antonyms?.joinToString(transform = StringPassthroughMapper.INSTANCE) ?: "",
                item.rhymes?.joinToString(transform = StringReturnMapper.INSTANCE) ?: "",
                item.examples?.joinToString("\n", transform = QuoteWrapFunction.INSTANCE) ?: "",
                item.isFavourite,
                item.language,
            )
        }
}

/** Lists are stored one value a line in the dictionary table's text columns. */
private const val SEPARATOR = "\n"

/**
 * Empty lines are dropped: "a\n\nb" gives [a, b] and "" gives an empty list, not null; a null
 * column stays null. A value that contains a line break comes back as several values.
 */
private fun String?.values(): List<String>? = this?.split(SEPARATOR)?.filter { it.isNotEmpty() }

/**
 * Null stays null and an empty collection becomes "". For example, [a, b] is stored as "a\nb". For
 * the dialects set, order follows the set's iteration.
 */
private fun Collection<String>?.stored(): String? = this?.joinToString(SEPARATOR)

/** The stored entries of one word in one dictionary language. */
@Suppress("UNCHECKED_CAST")
suspend fun DictionaryDao.getEntries(text: String, language: String): List<DictionaryItem> =
    (findByTextAndLanguage(text, language) as List<DictionaryEntity>).map { row ->
        DictionaryItem(
            row.localId ?: -1, row.id, row.text, row.lexicalCategory, row.semanticClasses.values(),
            row.phoneticSpelling.values(), row.dialects.values()?.toSet(), row.audioFiles.values(),
            row.definitions.values(), row.derivatives.values(), row.synonyms.values(), row.antonyms.values(),
            row.rhymes.values(), row.examples.values(), row.isFavourite, row.language,
        )
    }

/** Stores the entries fetched for a word; the table gives each its local id. */
suspend fun DictionaryDao.saveEntries(items: List<DictionaryItem>) {
    // A null lexical category is stored as "", while null lists stay null. The null local id lets
    // the table assign one; getEntries reads a null id back as -1.
    insertAll(ArrayList(items.map { item ->
        DictionaryEntity(
            null, item.id, item.text, item.lexicalCategory.orEmpty(), item.semanticClasses.stored(),
            item.phoneticSpelling.stored(), item.dialects.stored(), item.audioFiles.stored(),
            item.definitions.stored(), item.derivatives.stored(), item.synonyms.stored(), item.antonyms.stored(),
            item.rhymes.stored(), item.examples.stored(), item.isFavourite, item.language,
        )
    }))
}

/** The local id, under the name DictionaryRepositoryImpl reads it by. */
val Dictionary.entryId: Int get() = localId

/**
 * An entry from its parts, taking the names DictionaryRepositoryImpl passes them by: id is the
 * service's entry id and entryId the local one.
 */
fun Dictionary(
    id: String, entryId: Int, language: String, text: String, lexicalCategory: String, semanticClasses: String,
    dialects: String, phoneticSpelling: String, definitions: String, audioFile: String?, derivatives: String,
    synonyms: String, antonyms: String, rhymes: String, examples: String, isFavourite: Boolean,
): Dictionary = Dictionary(
    entryId, id, text, lexicalCategory, semanticClasses, phoneticSpelling, dialects, audioFile, definitions,
    derivatives, synonyms, antonyms, rhymes, examples, isFavourite, language,
)
