package app.dictionary.db;

import app.database.LanguagesGetLanguagesContinuation;

import java.util.ArrayList;

/**
 * Language table access; each method returns its result through the given continuation.
 */
public interface LanguageDao {
  Object getAll(LanguagesGetLanguagesContinuation continuation);
  
  Object findFullCodeByAlpha1(String codeAlpha1, FindFullCodeByAlpha1Continuation continuation);
  
  Object insertAll(ArrayList languages, kotlin.coroutines.Continuation continuation);
}
