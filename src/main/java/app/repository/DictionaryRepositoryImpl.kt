/*
 * Serves dictionary data from a remote translation service and a local store, and turns dictionary
 * entries into one marker-delimited text and back. fetchTranslation reads the local store first
 * and calls the service only when nothing is stored; it saves the fetched entries and then reads
 * them again, so its records always come from the store. translateText maps service results
 * straight to search items. joinPhrases writes each entry's non-blank fields as numbered "!-n-"
 * sections and separates entries with three markers, and filterByQuery undoes this by pairing the
 * split phrases with the passed items by position.
 */
package app.repository

import app.repository.DictionaryRecords as AdUtils
import app.dictionary.db.DictionaryDao
import app.data.model.Dictionary
import app.data.model.DictionaryLanguage
import app.data.model.DictionarySearch
import app.remote.TranslationApi
import kotlin.jvm.internal.Ref
import timber.log.Timber

class DictionaryRepositoryImpl(
    private val dictionaryNetworkDataSource: TranslationApi,
    private val dictionaryLocal: DictionaryDao
) : DictionaryRepositoryBase() {

    suspend fun translateText(
        inputText: String,
        targetLanguage: String
    ): Result<List<DictionarySearch>> {
        // Any exception from the service call is logged and returned as a failed Result rather
        // than thrown.
        return try {
            val networks = dictionaryNetworkDataSource.fetchRaw(inputText, targetLanguage)
            val objects: MutableList<DictionarySearch> = ArrayList()
            // One search item is made per service result, in the same order, keeping its id, text
            // and language.
            for (network in networks) {
                objects += DictionarySearch(
                    network.id,
                    network.text,
                    network.language
                )
            }
            Result.success(objects)
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    /**
     * Returns the languages supported by the dictionary
     *
     * @return list of dictionary languages
     */
    override fun getSuggestions(): List<DictionaryLanguage> {
        // The list is built fresh on every call, and both English variants share the short name
        // EN.
        val input_languages: MutableList<DictionaryLanguage> = ArrayList()
        // UK US
        input_languages.add(DictionaryLanguage("en_gb", "en-gb", "EN"))
        input_languages.add(DictionaryLanguage("en_us", "en-us", "EN"))
        // Spain
        input_languages.add(DictionaryLanguage("es_es", "es", "ES"))
        // France
        input_languages.add(DictionaryLanguage("fr_fr", "fr", "FR"))
        // India
        input_languages.add(DictionaryLanguage("gu_in", "gu", "GU"))
        input_languages.add(DictionaryLanguage("hi_in", "hi", "HI"))
        // Latvia
        input_languages.add(DictionaryLanguage("lv_lv", "lv", "LV"))
        // Romania
        input_languages.add(DictionaryLanguage("ro_ro", "ro", "RO"))
        // Africa
        input_languages.add(DictionaryLanguage("sw_tz", "sw", "SW"))
        // India
        input_languages.add(DictionaryLanguage("ta_in", "ta", "TA"))
        return input_languages
    }

    suspend fun fetchTranslation(
        inputText: String,
        targetLanguage: String
    ): Result<List<Dictionary>> {
        return try {
            var records = dictionaryLocal.getEntries(inputText, targetLanguage)
            // An empty store result counts as a cache miss. After saving, the store is read again,
            // so the records passed on are the stored form and not the raw service data.
            if (records.isEmpty()) {
                // Hit Network
                val rawEntries = dictionaryNetworkDataSource.fetch(inputText, targetLanguage)
                // Save to DB
                dictionaryLocal.saveEntries(rawEntries)
                // Read from DB again
                records = dictionaryLocal.getEntries(inputText, targetLanguage)
            }

            Result.success(AdUtils.convertRecords(records))
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    /**
     * Joins the dictionary phrases into a single marker-delimited text
     *
     * @param items list of single dicts phrases to join
     * @return joined lossless dict search phrase
     */
    override fun joinPhrases(items: List<Dictionary>): String {
        // Example: an item with lexicalCategory "n." and definitions "a cat", with all other
        // fields blank, gives "!-1- n!-4- a cat". Items are separated by "!!!".
        return items.joinToString("$marker$marker$marker") { item ->
            buildString {
                // Dots are stripped here, and filterByQuery puts a single dot back in front.
                appendField(this, item.lexicalCategory.replace(".", ""), 1)
                appendField(this, item.semanticClasses, 2)
                appendField(this, item.dialects, 3)
                appendField(this, item.definitions, 4)
                appendField(this, item.derivatives, 5)
                appendField(this, item.synonyms, 6)
                appendField(this, item.antonyms, 7)
                appendField(this, item.rhymes, 8)
                appendField(this, item.examples, 9)
            }
        }
    }

    private fun appendField(sb: StringBuilder, text: String, id: Int) {
        // A blank field leaves no section, so the ids in a phrase can skip numbers.
        if (text.isNotBlank()) {
           sb.append("$LOSSLESS_MARKER-$id- $text")
        }
    }

    /**
     * Splits the joined text back into phrases and copies the parsed fields onto the given items
     *
     * @param items phrases whose other fields are kept
     * @param text joined lossless dict search phrase
     * @return list of updated phrases
     */
    override fun filterByQuery(items: List<*>, text: String): ArrayList<Dictionary> {
        // The item separator becomes "###". Every "!-", with or without a space on either side of
        // the dash, becomes "#-". Leftover markers are dropped, and the text is split into one
        // phrase per item.
        val phrasesSplit = (marker + text).replace("$marker$marker$marker", "###")
            .replace("$marker - ", "#-")
            .replace("$marker -", "#-")
            .replace("$marker- ", "#-")
            .replace("$marker-", "#-")
            .replace(marker, "")
            .split("###")
        val phrases = ArrayList<Dictionary>()

        // Phrases are matched to items by index, so the text must not hold more phrases than there
        // are items.
        for ((index, phrase) in phrasesSplit.withIndex()) {
            val dictionaryPhrase = items[index] as Dictionary
            // The Ref carries the remaining text from one extractField call to the next. Each call
            // consumes the text up to the end of its field, so ids must be read in ascending
            // order.
            val data = Ref.ObjectRef<String>()
            data.element = phrase
            // Example: from "#-1- n#-4- a cat", field 1 is " n", which gives ".n", and field 4
            // then yields "a cat". An absent field 1 gives just ".".
            val lexicalCategory = "." + extractField(data, 1).trim()
            val semanticClasses = extractField(data, 2).trim()
            // Fields 3 and 5 to 9 are consumed from the text, the stored values are kept
            extractField(data, 3).trim()
            val definitions = extractField(data, 4).trim()
            extractField(data, 5).trim()
            extractField(data, 6).trim()
            extractField(data, 7).trim()
            extractField(data, 8).trim()
            extractField(data, 9).trim()
            // Only lexicalCategory, semanticClasses and definitions come from the text. Every
            // other field is copied from the matching item.
            phrases.add(
                Dictionary(
                    id = dictionaryPhrase.id,
                    entryId = dictionaryPhrase.entryId,
                    language = dictionaryPhrase.language,
                    text = dictionaryPhrase.text,
                    lexicalCategory = lexicalCategory,
                    semanticClasses = semanticClasses,
                    dialects = dictionaryPhrase.dialects,
                    phoneticSpelling = dictionaryPhrase.phoneticSpelling,
                    definitions = definitions,
                    audioFile = dictionaryPhrase.audioFile,
                    derivatives = dictionaryPhrase.derivatives,
                    synonyms = dictionaryPhrase.synonyms,
                    antonyms = dictionaryPhrase.antonyms,
                    rhymes = dictionaryPhrase.rhymes,
                    examples = dictionaryPhrase.examples,
                    isFavourite = dictionaryPhrase.isFavourite
                )
            )
        }

        return phrases
    }

    private fun extractField(data: Ref.ObjectRef<String>, id: Int): String {
        // For id 4 this is "#-4-", the form that filterByQuery left in the text.
        val controlMarker = "$LOSSLESS_MARKER-$id-"
            .replace(marker, "#")
        // A space between the id and its closing dash is accepted.
        data.element = data.element.replace("#-$id -", "#-$id-")
        if (data.element.contains(controlMarker)) {
            data.element = data.element
                .substringAfter(controlMarker)
            val endIndex = data.element
                .indexOf('#')

            // A field runs to the next '#' or to the end of the remaining text.
            val length = if (endIndex == -1) data.element.length else endIndex
            val fieldValue = data.element.substring(0, length)

            // The value is dropped so that the next call starts at the following section.
            data.element = data.element
                .substringAfter(
                    fieldValue
                )
            return fieldValue
        }
        // A missing id yields an empty string and leaves the remaining text in place.
        return ""
    }

    /** The entries of a word (the stored ones, else the service's, stored first); throws on failure. */
    override suspend fun findEntries(text: String?, language: String?): Any? =
        fetchTranslation(text.orEmpty(), language.orEmpty()).getOrThrow()

    /** Headwords for a search, arguments as translateText takes them; throws on failure. */
    override suspend fun searchHeadwords(text: String?, language: String?): Any? =
        translateText(text.orEmpty(), language.orEmpty()).getOrThrow()

    private companion object {
        // Both names hold the same marker character, and the join and split code uses both.
        const val LOSSLESS_MARKER = "!"
        const val marker = LOSSLESS_MARKER
    }
}
