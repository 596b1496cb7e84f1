/*
 * Declares the language-table operations in continuation-passing form: read every language, look
 * up full codes by codeAlpha1, and insert a list of languages.
 */
package app.dictionary.db;


import java.util.ArrayList;

public interface LanguageDao {
  Object getAll(kotlin.coroutines.Continuation<? super java.util.List<app.entities.LanguageEntity>> continuation);
  
  Object findFullCodeByAlpha1(String codeAlpha1, kotlin.coroutines.Continuation<? super java.util.List<String>> continuation);
  
  Object insertAll(ArrayList languages, kotlin.coroutines.Continuation continuation);
}
