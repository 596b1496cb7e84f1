/*
 * Stores saved conversations in a Room database: each write wraps one of this package's Callables
 * and hands it to CoroutinesRoom.execute, which runs it as a suspending call and delivers its
 * result through the Continuation. The four statement and adapter fields are built once in the
 * constructor and shared with those Callables, which reach into them directly. Reads use a
 * RoomSQLiteQuery, either once through execute with a CancellationSignal or as a Flow that
 * re-queries when saved_communication changes.
 */
package app.dictionary.db;

import android.os.CancellationSignal;

import app.entities.SavedCommunicationEntity;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class SavedCommunicationDao implements ConversationDao {
    public final RoomDatabase __db;

    public final Insert __insertionAdapterOfSavedCommunicationEntity;

    public final UpdateName __updateAdapterOfSavedCommunicationEntity;

    public final MarkDeletedStatement __updateAdapterOfMarkDeletedStatement;

    public final DeleteAutoSavedStatement __updateAdapterOfDeleteAutoSavedStatement;

    public SavedCommunicationDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavedCommunicationEntity = new Insert(__db);
        this.__updateAdapterOfSavedCommunicationEntity = new UpdateName(__db);
        this.__updateAdapterOfMarkDeletedStatement = new MarkDeletedStatement(__db);
        this.__updateAdapterOfDeleteAutoSavedStatement = new DeleteAutoSavedStatement(__db);
    }

    @Override
    public Object insertConversation(final SavedCommunicationEntity conversation,
                                     kotlin.coroutines.Continuation<? super Long> $completion) {
        // The true flag marks this as a transactional write for Room; InsertCommunication still
        // begins and ends its own transaction around the insert.
        return CoroutinesRoom.execute(__db, true,
                new InsertCommunication(this, conversation), $completion);
    }

    @Override
    public Object renameConversation(final int id, final String name,
                                     final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // UpdateCommunicationName also resets auto_saved to 0, so renaming an auto-saved
        // conversation moves it into the list that observeAll emits.
        return CoroutinesRoom.execute(__db, true,
                new UpdateCommunicationName(this, name, id), $completion);
    }

    @Override
    public Object setAutoSaved(final int id, final kotlin.coroutines.Continuation<? super java.util.List<SavedCommunicationEntity>> $completion) {
        // Returns the rows with this id that are neither auto-saved nor deleted; an auto-saved or
        // soft-deleted id yields an empty list.
        final String _sql = "SELECT * FROM saved_communication WHERE id = ? AND auto_saved = 0 AND is_deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs this read outside a transaction; the CancellationSignal lets Room abort the
        // query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new ConversationListQuery(this, _statement), $completion);
    }

    @Override
    public Object getConversation(final int id, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // Soft-deletes the row with this id through MarkDeletedCallable; nothing is read, and the
        // call completes with Unit.
        return CoroutinesRoom.execute(__db, true, new MarkDeletedCallable(this, id), $completion);
    }

    @Override
    public Object getAllConversations(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // Soft-deletes all auto-saved rows through DeleteAutoSavedCallable and completes with
        // Unit.
        return CoroutinesRoom.execute(__db, true, new DeleteAutoSavedCallable(this), $completion);
    }

    @Override
    public Flow observeAll() {
        // Selects manually saved, undeleted conversations with the newest date first.
        final String _sql = "SELECT * FROM saved_communication WHERE auto_saved = 0 AND is_deleted = 0 ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches the saved_communication table and re-runs the query after each change to
        // it, so every write in this class triggers a fresh emission.
        return CoroutinesRoom.createFlow(__db, false,
                new String[] {"saved_communication"}, new ConversationListFinalizingQuery(this, _statement));
    }
}
