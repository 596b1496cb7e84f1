package app.dictionary.db;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import v2.RoomDatabase;
import vf.Unit;

/**
 * Inserts a whole list in one transaction, so if any row fails none of them are kept.
 */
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
        db.c();
        try {
            dictionaryDaoImpl.insertAdapter.f(this.items);
            // Reached only if every insert succeeded; otherwise k() rolls back the whole batch.
            db.o();
            return Unit.a;
        } finally {
            db.k();
        }
    }
}
