/*
 * Implements LanguageDao on a RoomDatabase. Each method builds a Callable and passes it to
 * CoroutinesRoom.execute, which suspends the caller until the Callable's result is ready. Reads
 * acquire a pooled RoomSQLiteQuery, and their Callable releases it after reading. Inserts go
 * through the single LanguageInsertAdapter created in the constructor.
 */
package app.dictionary.db;

import android.os.CancellationSignal;


import java.util.ArrayList;

public final class LanguageDaoImpl implements LanguageDao {
  public final androidx.room.RoomDatabase __db;
  
  public final LanguageInsertAdapter __insertionAdapterOfLanguageEntity;
  
  public LanguageDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once, on the same database, and every insertAll call reuses it.
    this.__insertionAdapterOfLanguageEntity = new LanguageInsertAdapter(__db);
  }
  
  @Override
  public final Object insertAll(ArrayList languages, kotlin.coroutines.Continuation continuation) {
    LanguageInsertListCallable callable = new LanguageInsertListCallable(this, languages);
    // The true flag marks this as a transaction call. The callable also begins and ends its own
    // transaction around the inserts.
    return androidx.room.CoroutinesRoom.execute(this.__db, true, callable, continuation);
  }
  
  @Override
  public final Object getAll(kotlin.coroutines.Continuation<? super java.util.List<app.entities.LanguageEntity>> continuation) {
    androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM language", 0);
    CancellationSignal signal = new CancellationSignal();
    LanguageListQuery callable = new LanguageListQuery(this, roomSQLiteQuery);
    // The false flag marks this as a read. The list of LanguageEntity objects built by
    // LanguageListQuery resumes the continuation.
    return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
  }
  
  @Override
  public final Object findFullCodeByAlpha1(String codeAlpha1, kotlin.coroutines.Continuation<? super java.util.List<String>> continuation) {
    // LIKE makes the argument a pattern, not an exact value. For example, "e%" matches every code
    // that starts with e, and SQLite's LIKE ignores ASCII case.
    androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT full_code FROM language WHERE code_alpha_1 LIKE ?", 1);
    // Binds the code to the single placeholder of the query.
    roomSQLiteQuery.bindString(1, codeAlpha1);
    CancellationSignal signal = new CancellationSignal();
    // The callable reads column 0, which is full_code here. The result is one String per matching
    // row, or an empty list when nothing matches.
    FullCodeListQuery callable = new FullCodeListQuery(this, roomSQLiteQuery);
    return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
  }
}
