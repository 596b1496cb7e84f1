package dictionary

import app.data.model.DictionarySearch
import app.network.wordsapi.WordsApiService
import app.remote.TranslationApi
import app.translation.model.DictionaryItem
import com.pritatia.core.network.dictionary.impl.retrofit.oxford.OxfordService
import retrofit2.Retrofit

/**
 * Dictionary services (original com.pritatia.core.network.dictionary.impl.DictionaryNetworkDataSourceImpl):
 * Oxford Dictionaries v2 for entries and headword search, WordsAPI for rhymes and letter-pattern search
 * (WordsAPI knows English only). The Oxford service is built here from its Retrofit, its models being internal.
 */
class DictionaryNetworkDataSourceImpl(
    oxfordRetrofit: Retrofit,
    private val wordsApiService: WordsApiService
) : TranslationApi {

    /**
     * Created once per data source; every call reuses this Retrofit proxy.
     */
    private val oxfordService: OxfordService = oxfordRetrofit.create(OxfordService::class.java)

    /** One item per lexical entry (word class) of the word; a failed lookup throws with the service's error. */
    override suspend fun fetch(text: String, language: String): List<DictionaryItem> {
        // The headword is trimmed and lowercased, so "  Apple " is looked up as "apple".
        val response = oxfordService.entries(oxfordCode(language), text.trim().lowercase())
        val body = response.body()
        // A non-success status or an empty body throws; the body's error text is used when
        // present, else the HTTP status message.
        if (!response.isSuccessful || body == null) throw Exception(body?.error ?: response.message())
        // Rhymes are fetched once per lookup and shared by every entry, and only for English
        // codes, since WordsAPI knows English only.
        val rhymes = if (oxfordCode(language).startsWith("en")) rhymes(text.trim().lowercase()) else emptyList()
        return body.results.orEmpty().flatMap { result ->
            result.lexicalEntries.orEmpty().map { lexical ->
                val entries = lexical.entries.orEmpty()
                val senses = entries.flatMap { it.senses.orEmpty() }
                val pronunciations = entries.flatMap { it.pronunciations.orEmpty() }
                // Missing ids and words fall back to the queried text, and a missing word class to
                // an empty string.
                DictionaryItem(
                    -1, result.id ?: text, lexical.text ?: result.word ?: text,
                    lexical.lexicalCategory?.text ?: "",
                    senses.flatMap { s -> s.semanticClasses.orEmpty().mapNotNull { it.text } },
                    pronunciations.mapNotNull { it.phoneticSpelling }.distinct(),
                    pronunciations.flatMap { it.dialects.orEmpty() }.toSet(),
                    pronunciations.mapNotNull { it.audioFile }.distinct(),
                    senses.flatMap { it.definitions.orEmpty() },
                    lexical.derivatives.orEmpty().mapNotNull { it.text },
                    senses.flatMap { s -> s.synonyms.orEmpty().mapNotNull { it.text } },
                    emptyList(),
                    rhymes,
                    senses.flatMap { s -> s.examples.orEmpty().mapNotNull { it.text } },
                    false,
                    language
                )
            }
        }
    }

    /** Oxford headwords starting with the text; for English, WordsAPI's pattern search when Oxford has none. */
    override suspend fun fetchRaw(language: String, text: String): List<DictionarySearch> {
        val code = oxfordCode(language)
        val response = oxfordService.search(code, text.trim())
        val body = response.body()
        if (!response.isSuccessful || body == null) throw Exception(body?.error ?: response.message())
        val found = body.results.orEmpty().map { DictionarySearch(it.id ?: "", it.word ?: it.label ?: "", language) }
        // WordsAPI is asked only when Oxford finds nothing and the code is English; otherwise the
        // Oxford list stands, even empty.
        return if (found.isNotEmpty() || !code.startsWith("en")) found
        else searchWordsApi(text.trim(), 10).map { DictionarySearch(it, it, language) }
    }

    /** WordsAPI words matching "<word>…" (letter pattern ^word.*), at most limit of them. */
    suspend fun searchWordsApi(word: String?, limit: Int?): List<String> {
        // Keeps letters and spaces only, so "O'clock!" becomes the pattern "^oclock.*".
        val pattern = "^" + (word ?: "").filter { it.isLetter() || it == ' ' }.lowercase() + ".*"
        // A null limit means 10.
        val response = wordsApiService.searchWords(pattern, limit ?: 10)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw Exception(body?.message ?: response.message())
        return body.results?.items.orEmpty()
    }

    /** WordsAPI rhymes of the word; none when the service fails. */
    private suspend fun rhymes(word: String): List<String> = runCatching {
        // Any failure gives no rhymes instead of failing the whole lookup.
        wordsApiService.getRhymes(word).body()?.rhymes?.all.orEmpty()
    }.getOrDefault(emptyList())

    /** Oxford source-language code: "en_gb;en-gb" -> "en-gb", "en_us" -> "en-us", "es_es" -> "es". */
    private fun oxfordCode(language: String): String {
        // Only the part after ';' counts; a string without ';' is used whole.
        val code = language.substringAfter(';').lowercase()
        return when {
            code.contains('-') -> code
            // Only British and American English keep their region; "fr_fr" becomes "fr".
            code == "en_gb" || code == "en_us" -> code.replace('_', '-')
            else -> code.substringBefore('_')
        }
    }
}
