package app.dictionary.db;

import app.database.RecentLanguageGetFirstFiveContinuation;
import app.entities.RecentLanguageEntity;

/**
 * Recently used languages; both calls return through the given continuation.
 */
public interface RecentLanguageDao {
  Object getRecent(RecentLanguageGetFirstFiveContinuation continuation);
  
  Object insertRecent(RecentLanguageEntity recentLanguage, InsertRecentContinuation continuation);
}
