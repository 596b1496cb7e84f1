/*
 * Implements CommunicationDao over the translation_history table on Room. The constructor compiles
 * one insertion adapter and five shared update statements against the same database, and each
 * method wraps a callable. Reads come back either as Flows that re-run their query when
 * translation_history changes or as a one-shot suspend call with a CancellationSignal. Writes run
 * through CoroutinesRoom.execute inside a transaction. Deletion is soft: the statements set
 * is_deleted = 1, and the getAll and getCommunication queries filter those rows out.
 */
package app.dictionary.db;

import android.os.CancellationSignal;

import androidx.activity.e_2;

import java.util.concurrent.Callable;

import app.entities.TranslationHistoryEntity;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class TranslationHistoryDao implements CommunicationDao {
    public final AdUtils converter;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Each statement is compiled once and reused; the callables acquire it before binding and
     * release it after the transaction ends.
     */
    public final SharedSQLiteStatement setFavouriteStatement;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement deleteByCommunicationStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement clearFavouritesStatement;
    // The names the callables read the same objects under.
    public final RoomDatabase __db;
    public final SharedSQLiteStatement __deleteStatement;
    public final SharedSQLiteStatement __deleteByCommunicationStatement;
    public final EntityInsertionAdapter wordEntityInsertAdapter;

    public TranslationHistoryDao(RoomDatabase __db) {
        this.converter = new AdUtils();
        this.database = __db;
        // Maps one TranslationHistoryEntity to the 13 placeholders of an INSERT OR REPLACE; the
        // bind indexes must follow the column order in createQuery.
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `translation_history` (`id`,`type`,`from`,`from_display`,`identified_language`,`to`,`to_display`,`source`,`result`,`date`,`is_favourite`,`is_deleted`,`communication_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                TranslationHistoryEntity entity = (TranslationHistoryEntity) value;
                // A null id binds NULL rather than being unboxed, which would throw; a set id such
                // as 5 binds as 5L.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) entity.getId().intValue());
                }
                TranslationHistoryDao.this.converter.getClass();
                int i = entity.type;
                // The type column stores the value e_2.i returns for entity.type, not the field
                // itself; getCommunication's type = 3 filter compares against this stored value.
                statement.bindLong(2, (long) e_2.i(i));
                if (entity.from == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.from);
                }
                if (entity.fromDisplay == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.fromDisplay);
                }
                if (entity.identifiedLanguage == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.identifiedLanguage);
                }
                if (entity.to == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.to);
                }
                if (entity.toDisplay == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.toDisplay);
                }
                if (entity.source == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.source);
                }
                if (entity.result == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.result);
                }
                // date is a primitive long, so it is never NULL; the read queries sort on it,
                // newest first for the Flows and oldest first for getCommunication.
                statement.bindLong(10, entity.date);
                // Booleans become 1 or 0, the values the is_favourite = 1 and is_deleted = 0
                // filters compare against.
                statement.bindLong(11, entity.isFavourite ? 1 : 0);
                statement.bindLong(12, entity.isDeleted ? 1 : 0);
                // A null communication id stays NULL, so such rows never match communication_id =
                // ? in getCommunication or in the delete-by-communication statement.
                if (entity.communicationId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, (long) entity.communicationId.intValue());
                }
            }
        };
        this.setFavouriteStatement = new TranslationSetFavouriteStatement(__db);
        this.deleteStatement = new TranslationDeleteStatement(__db);
        this.deleteByCommunicationStatement = new TranslationDeleteByCommunicationStatement(__db);
        this.deleteAllStatement = new TranslationDeleteAllStatement(__db);
        this.clearFavouritesStatement = new TranslationClearFavouritesStatement(__db);
        // Each alias copies a field assigned above, so these lines must stay after those
        // assignments.
        this.__db = this.database;
        this.__deleteStatement = this.deleteStatement;
        this.__deleteByCommunicationStatement = this.deleteByCommunicationStatement;
        this.wordEntityInsertAdapter = this.insertAdapter;
    }

    @Override // app.dictionary.db.CommunicationDao
    public Flow getAll() {
        // Live history: rows with is_deleted = 0, newest date first; the Flow re-runs the query
        // after each change to translation_history.
        RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM translation_history WHERE is_deleted = 0 ORDER BY date DESC", 0);
        String[] strArr = new String[]{"translation_history"};
        GetAllCallable callable = new GetAllCallable(this, d);
        return CoroutinesRoom.createFlow(this.database, false, strArr, callable);
    }

    @Override // app.dictionary.db.CommunicationDao
    public Object insertWithDetails(TranslationHistoryEntity entity, Continuation<? super Long> continuation) {
        WordInsertCallable callable = new WordInsertCallable(this, entity);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.dictionary.db.CommunicationDao
    public Flow observeSavedCommunications() {
        // Filters only on is_favourite = 1, so a favourite row is still emitted after it is marked
        // deleted; newest first.
        RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM translation_history WHERE is_favourite = 1 ORDER BY date DESC", 0);
        String[] strArr = new String[]{"translation_history"};
        GetFavouritesCallable callable = new GetFavouritesCallable(this, d);
        return CoroutinesRoom.createFlow(this.database, false, strArr, callable);
    }

    @Override // app.dictionary.db.CommunicationDao
    public Flow observeAll() {
        // Returns the same favourites query as observeSavedCommunications, built afresh with its
        // own pooled query on each call.
        return observeSavedCommunications();
    }

    @Override // app.dictionary.db.CommunicationDao
    public Object getCommunication(int communicationId, Continuation<? super java.util.List<TranslationHistoryEntity>> continuation) {
        // One argument, the communication id: only rows not marked deleted and whose stored type
        // is 3 are returned, oldest first, so for id 12 the rows of communication 12 come in date
        // order.
        RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM translation_history WHERE is_deleted = 0 AND type = 3 AND communication_id = ? ORDER BY date ASC", 1);
        d.bindLong(1, (long) communicationId);
        // Lets Room cancel this read if the calling coroutine is cancelled; false means no
        // transaction wraps it.
        CancellationSignal newCancellationSignal = new CancellationSignal();
        GetByCommunicationIdCallable callable = new GetByCommunicationIdCallable(this, d);
        return CoroutinesRoom.execute(this.database, false, newCancellationSignal, callable, continuation);
    }

    @Override // app.dictionary.db.CommunicationDao
    public Object updateSavedState(int id, boolean isSaved, Continuation<? super Unit> continuation) {
        // Passes isSaved before id and runs the callable inside a transaction.
        FavouriteUpdateCallable callable = new FavouriteUpdateCallable(this, isSaved, id);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.dictionary.db.CommunicationDao
    public Object updateName(int communicationId, Continuation<? super Unit> continuation) {
        ClearCallable callable = new ClearCallable(this, communicationId);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.dictionary.db.CommunicationDao
    public Object markDeleted(int communicationId, Continuation<? super Unit> continuation) {
        DeleteByIdCallable callable = new DeleteByIdCallable(this, communicationId);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.dictionary.db.CommunicationDao
    public Object insert(Continuation<? super Unit> continuation) {
        // Takes no entity: ClearAllCallable executes deleteAllStatement, so every
        // translation_history row gets is_deleted = 1 and getAll's Flow then emits an empty list.
        ClearAllCallable callable = new ClearAllCallable(this);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.dictionary.db.CommunicationDao
    public Object deleteAutoSaved(Continuation<? super Unit> continuation) {
        // Executes clearFavouritesStatement, setting is_favourite = 0 on every row, so the
        // favourites Flow then emits an empty list; release follows endTransaction in finally, so
        // the statement is returned even if the update throws.
        Callable acquire = new Callable() {
            @Override
            public final Object call() {
                TranslationHistoryDao dao = TranslationHistoryDao.this;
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
