/*
 * Declares reading the recent languages and inserting one. Both calls deliver their result through
 * a Kotlin Continuation.
 */
package app.dictionary.db;

import app.entities.RecentLanguageEntity;

public interface RecentLanguageDao {
  Object getRecent(kotlin.coroutines.Continuation<? super java.util.List<RecentLanguageEntity>> continuation);
  
  Object insertRecent(RecentLanguageEntity recentLanguage, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
