package app.remote;

import java.io.Serializable;

import app.repository.FindWordsContinuation;
import app.repository.SearchContinuation;

public interface TranslationApi {
	/**
	 * Translates between the source and dest language codes; the continuation carries the
	 * asynchronous result.
	 */
	Object findWords(String source, String dest, FindWordsContinuation continuation);

	Serializable search(String source, String dest, SearchContinuation continuation) throws Exception;
}
