/*
 * Inserts a batch of dictionary entities through the DAO's insertion adapter inside one
 * transaction, so either every item is written or, if any insert throws, none are.
 */
package app.dictionary.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class InsertAllCallable implements Callable {
    public final DictionaryDaoImpl dao;
    public final List items;

    public InsertAllCallable(DictionaryDaoImpl dictionaryDaoImpl, ArrayList arrayList) {
        this.dao = dictionaryDaoImpl;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        DictionaryDaoImpl dictionaryDaoImpl = this.dao;
        RoomDatabase db = dictionaryDaoImpl.database;
        db.beginTransaction();
        try {
            // An empty list runs no inserts and still commits an empty transaction.
            dictionaryDaoImpl.insertAdapter.insert(this.items);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
