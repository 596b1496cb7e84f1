/*
 * Abstract Room database that exposes one DAO; DictionaryDatabase_Impl supplies the schema.
 */
package com.pritatia.core.database.impl.room;

import app.dictionary.db.DictionaryDao;

import androidx.room.RoomDatabase;

public abstract class DictionaryDatabase extends RoomDatabase {
    public abstract DictionaryDao getDictionaryDao();
}
