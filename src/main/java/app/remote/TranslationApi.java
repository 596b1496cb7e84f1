package app.remote;

import java.util.List;

import app.data.model.DictionarySearch;
import app.translation.model.DictionaryItem;
import kotlin.coroutines.Continuation;

public interface TranslationApi {
	/**
	 * Gives a word's dictionary entries in the given language; the continuation carries the
	 * asynchronous result.
	 */
	// The entries of a word (Oxford entries, with WordsAPI rhymes for English); a suspend call.
	Object fetch(String text, String language, Continuation<? super List<DictionaryItem>> continuation);

	// Headword search by prefix (Oxford; WordsAPI letter pattern for English when Oxford finds none); a suspend call.
	Object fetchRaw(String language, String text, Continuation<? super List<DictionarySearch>> continuation);
}
