/*
 * Implements RecentLanguageDao on a RoomDatabase. Each method wraps its work in a Callable and
 * passes it to CoroutinesRoom.execute. Inserts reuse the one RecentLanguageInsertAdapter built in
 * the constructor. The read acquires a pooled query that RecentLanguageListQuery releases after
 * reading.
 */
package app.dictionary.db;

import android.os.CancellationSignal;

import app.entities.RecentLanguageEntity;

public final class RecentLanguageDaoImpl implements RecentLanguageDao {
  public final androidx.room.RoomDatabase __db;
  
  public final RecentLanguageInsertAdapter __insertionAdapterOfRecentLanguageEntity;
  
  public RecentLanguageDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentLanguageEntity = new RecentLanguageInsertAdapter(__db);
  }
  
  @Override
  public final Object insertRecent(RecentLanguageEntity recentLanguage, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    RecentLanguageInsertCallable callable = new RecentLanguageInsertCallable(this, recentLanguage);
    // The true flag marks this as a transaction call. The callable also wraps the insert in its
    // own transaction.
    return androidx.room.CoroutinesRoom.execute(this.__db, true, callable, continuation);
  }
  
  @Override
  public final Object getRecent(kotlin.coroutines.Continuation<? super java.util.List<RecentLanguageEntity>> continuation) {
    // Newest first by date, with at most five rows. With eight stored rows, the five with the
    // largest dates come back; with three rows, all three come back.
    androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * from recent_language ORDER BY date DESC LIMIT 5", 0);
    CancellationSignal signal = new CancellationSignal();
    RecentLanguageListQuery callable = new RecentLanguageListQuery(this, roomSQLiteQuery);
    return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
  }
}
