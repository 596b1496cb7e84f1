/*
 * Implements DictionaryDao on Room. Writes (insertAll, setFavourite, clearFavourites) wrap a
 * callable and run it through CoroutinesRoom.execute with inTransaction set to true. The one-shot
 * lookup runs with a CancellationSignal so a cancelled coroutine can stop the query. getFavourites
 * builds a Flow that re-runs its query whenever the dictionary table changes. The insertion
 * adapter and both shared statements are built once in the constructor against the same
 * RoomDatabase and reused on every call.
 */
package app.dictionary.db;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class DictionaryDaoImpl implements DictionaryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement clearFavouritesStatement;
    public final SharedSQLiteStatement setFavouriteStatement;
    // The name the word callables read the database under.
    public final RoomDatabase __db;

    public DictionaryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter and both statements capture the same roomDatabase that the callables open
        // transactions on, so their writes join those transactions.
        this.insertAdapter = new DictionaryInsertAdapter(roomDatabase);
        this.clearFavouritesStatement = new DictionaryClearFavouritesStatement(roomDatabase);
        this.setFavouriteStatement = new DictionarySetFavouriteStatement(roomDatabase);
        this.__db = roomDatabase;
    }

    @Override // app.dictionary.db.DictionaryDao
    public Object insertAll(ArrayList words, Continuation<? super Unit> continuation) {
        // The callable opens one transaction around the whole batch, so the list is written all or
        // nothing.
        InsertAllCallable callable = new InsertAllCallable(this, words);
        // true asks Room to run the callable inside a transaction; the returned Object is either
        // the suspend result or the suspension marker.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.dictionary.db.DictionaryDao
    public Object findByTextAndLanguage(String text, String language, Continuation<? super java.util.List<app.entities.DictionaryEntity>> continuation) {
        // Acquires a pooled query with 2 arguments: argument 1 is text and argument 2 is language,
        // matching the placeholder order.
        RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM dictionary WHERE text = ? AND language = ?", 2);
        // A null text binds SQL NULL, and text = NULL is never true in SQLite, so a null argument
        // yields an empty list rather than the rows whose text is null.
        if (text == null) {
            d.bindNull(1);
        } else {
            d.bindString(1, text);
        }
        if (language == null) {
            d.bindNull(2);
        } else {
            d.bindString(2, language);
        }
        // Lets Room cancel the running query if the calling coroutine is cancelled.
        CancellationSignal newCancellationSignal = new CancellationSignal();
        WordsCallable callable = new WordsCallable(this, d);
        return CoroutinesRoom.execute(this.database, false, newCancellationSignal, callable, continuation);
    }

    @Override // app.dictionary.db.DictionaryDao
    public Flow getFavourites() {
        RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM dictionary WHERE is_favourite = 1", 0);
        // Names the table the Flow observes; any write to dictionary re-runs the callable and
        // emits a fresh list.
        String[] strArr = new String[]{"dictionary"};
        WordsFinalizingCallable callable = new WordsFinalizingCallable(this, d);
        return CoroutinesRoom.createFlow(this.database, false, strArr, callable);
    }

    @Override // app.dictionary.db.DictionaryDao
    public Object setFavourite(int localId, boolean isFavourite, Continuation<? super Unit> continuation) {
        // Passes isFavourite before localId, the order SetFavouriteCallable's constructor takes
        // them in.
        SetFavouriteCallable callable = new SetFavouriteCallable(this, isFavourite, localId);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.dictionary.db.DictionaryDao
    public Object clearFavourites(Continuation<? super Unit> continuation) {
        // Follows the same acquire, transaction, release pattern as the other shared-statement
        // writes, so clearing every favourite commits as one update or not at all.
        Callable acquire = new Callable() {
            @Override
            public final Object call() {
                DictionaryDaoImpl dao = DictionaryDaoImpl.this;
                SharedSQLiteStatement acquire = dao.clearFavouritesStatement;
                SupportSQLiteStatement statement = acquire.acquire();
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    acquire.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, acquire, continuation);
    }
}
