package app.dictionary.db;

import android.os.CancellationSignal;

import app.database.LanguagesGetLanguagesContinuation;

import java.util.ArrayList;

/**
 * Builds the language queries and runs them on the database through the continuation it is given.
 */
public final class LanguageDaoImpl implements LanguageDao {
  public final v2.r_2 __db;
  
  public final LanguageInsertAdapter __insertionAdapterOfLanguageEntity;
  
  public LanguageDaoImpl(v2.r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageEntity = new LanguageInsertAdapter(__db);
  }
  
  @Override
  public final Object insertAll(ArrayList languages, zf.d_2 continuation) {
    LanguageInsertListCallable callable = new LanguageInsertListCallable(this, languages);
    // The insert runs through a different helper than the reads and takes no cancellation signal.
    return l0.j_2.n(this.__db, callable, continuation);
  }
  
  @Override
  public final Object getAll(LanguagesGetLanguagesContinuation continuation) {
    // The zero is the number of placeholders in this query.
    v2.t_2 roomSQLiteQuery = v2.t_2.d("SELECT * FROM language", 0);
    CancellationSignal signal = new CancellationSignal();
    LanguageListQuery callable = new LanguageListQuery(this, roomSQLiteQuery);
    // A new cancellation signal is made per call, so one cancelled read does not affect the
    // others.
    return l0.j_2.m(this.__db, signal, callable, continuation);
  }
  
  @Override
  public final Object findFullCodeByAlpha1(String codeAlpha1, FindFullCodeByAlpha1Continuation continuation) {
    // LIKE treats any percent sign or underscore in the code as a wildcard, so one code can match
    // several rows.
    v2.t_2 roomSQLiteQuery = v2.t_2.d("SELECT full_code FROM language WHERE code_alpha_1 LIKE ?", 1);
    // Binds the code to the single placeholder of the query.
    roomSQLiteQuery.K(codeAlpha1, 1);
    CancellationSignal signal = new CancellationSignal();
    FullCodeListQuery callable = new FullCodeListQuery(this, roomSQLiteQuery);
    return l0.j_2.m(this.__db, signal, callable, continuation);
  }
}
