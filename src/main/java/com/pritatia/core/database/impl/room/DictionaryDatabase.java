package com.pritatia.core.database.impl.room;

import app.dictionary.db.DictionaryDao;

import v2.r_2;

/**
 * Room database holding only the dictionary table, reached through its DAO.
 */
public abstract class DictionaryDatabase extends r_2 {
    public abstract DictionaryDao getDictionaryDao();
}
