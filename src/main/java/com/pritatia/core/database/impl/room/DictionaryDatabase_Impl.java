package com.pritatia.core.database.impl.room;

import android.content.Context;

import hg.k_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dictionary.db.DictionaryDao;
import app.dictionary.db.DictionaryDaoImpl;

import v2.f_2;
import v2.s_2;

public final class DictionaryDatabase_Impl extends DictionaryDatabase {
    public volatile DictionaryDaoImpl dictionaryDao;

    @Override
    public final z2.c_2 e(f_2 configuration) {
        // Open helper callback at schema version 1; the two hashes passed after it must match the
        // stored identity hash or opening fails.
        s_2 openCallback = new s_2(configuration, new s_2.a_2(1) {
            // Creates the schema and stores its identity hash.
            @Override
            public final void a(a3.c_2 db) {
                db.n("CREATE TABLE IF NOT EXISTS `dictionary` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `text` TEXT NOT NULL, `lexical_category` TEXT, `semantic_classes` TEXT, `phonetic_spelling` TEXT, `dialects` TEXT, `audio_files` TEXT, `definitions` TEXT, `derivatives` TEXT, `synonyms` TEXT, `antonyms` TEXT, `rhymes` TEXT, `examples` TEXT, `is_favourite` INTEGER NOT NULL, `language` TEXT NOT NULL)");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash; it must equal the hash passed to the open
                // helper, or the stored schema counts as changed.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81683ecdb0656f4e3c8f826818ca20b6')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(a3.c_2 db) {
                s9.a_2.m(db);
            }

            // Drops all tables.
            @Override
            public final void b(a3.c_2 db) {
                // Drops the table so a destructive rebuild can recreate it from scratch.
                db.n("DROP TABLE IF EXISTS `dictionary`");
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                List list = dictionaryDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        dictionaryDatabase_Impl.g.get(i).getClass();
                        i++;
                    }
                }
            }

            @Override
            public final void d(a3.c_2 db) {
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                // The open connection is stored before callbacks run, so callbacks already see a
                // usable database.
                dictionaryDatabase_Impl.a = db;
                dictionaryDatabase_Impl.l(db);
                List list = dictionaryDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        dictionaryDatabase_Impl.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void c(a3.c_2 db) {
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                List list = dictionaryDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        dictionaryDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            // Checks that the stored table matches the entity's expected schema.
            @Override
            public final s_2.b_2 g(a3.c_2 db) {
                // Expected columns must match the CREATE statement exactly in name, type,
                // nullability and key position, or validation fails.
                HashMap hashMap = new HashMap(16);
                // local_id is primary key position 1 and nullable, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT.
                hashMap.put("local_id", new x2.a_2.a_3(1, 1, "local_id", "INTEGER", null, false));
                hashMap.put("id", new x2.a_2.a_3(0, 1, "id", "TEXT", null, true));
                hashMap.put("text", new x2.a_2.a_3(0, 1, "text", "TEXT", null, true));
                hashMap.put("lexical_category", new x2.a_2.a_3(0, 1, "lexical_category", "TEXT", null, false));
                hashMap.put("semantic_classes", new x2.a_2.a_3(0, 1, "semantic_classes", "TEXT", null, false));
                hashMap.put("phonetic_spelling", new x2.a_2.a_3(0, 1, "phonetic_spelling", "TEXT", null, false));
                hashMap.put("dialects", new x2.a_2.a_3(0, 1, "dialects", "TEXT", null, false));
                hashMap.put("audio_files", new x2.a_2.a_3(0, 1, "audio_files", "TEXT", null, false));
                hashMap.put("definitions", new x2.a_2.a_3(0, 1, "definitions", "TEXT", null, false));
                hashMap.put("derivatives", new x2.a_2.a_3(0, 1, "derivatives", "TEXT", null, false));
                hashMap.put("synonyms", new x2.a_2.a_3(0, 1, "synonyms", "TEXT", null, false));
                hashMap.put("antonyms", new x2.a_2.a_3(0, 1, "antonyms", "TEXT", null, false));
                hashMap.put("rhymes", new x2.a_2.a_3(0, 1, "rhymes", "TEXT", null, false));
                hashMap.put("examples", new x2.a_2.a_3(0, 1, "examples", "TEXT", null, false));
                hashMap.put("is_favourite", new x2.a_2.a_3(0, 1, "is_favourite", "INTEGER", null, true));
                hashMap.put("language", new x2.a_2.a_3(0, 1, "language", "TEXT", null, true));
                // No foreign keys or indices are expected, so adding any to the table also
                // requires changing these sets.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                x2.a_2 expected = new x2.a_2("dictionary", hashMap, hashSet, hashSet2);
                x2.a_2 found = x2.a_2.a(db, "dictionary");
                if (!expected.equals(found)) {
                    // A false result carries the expected and found schemas, for example a missing
                    // column, so the mismatch can be reported.
                    return new s_2.b_2("dictionary(com.pritatia.core.database.impl.room.entity.DictionaryEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                }
                return new s_2.b_2(null, true);
            }
        }, "81683ecdb0656f4e3c8f826818ca20b6", "5802f7da5ef753fbd9aa17f003317852");
        Context context = configuration.a;
        k_2.f(context, "context");
        // Builds the helper from the configuration's context and name; false is passed as the
        // helper's last option.
        return configuration.c.h(new z2.c_2.b_2(context, configuration.b, openCallback, false));
    }

    @Override
    public final v2.k_2 d() {
        // Invalidation tracking covers only the dictionary table, with no shadow tables or views.
        return new v2.k_2(this, new HashMap(0), new HashMap(0), "dictionary");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations; schema changes need explicit ones or a version bump with a
        // destructive fallback.
        return Arrays.asList(new w2.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        // Lists the DAO with no required type converters.
        hashMap.put(DictionaryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DictionaryDao getDictionaryDao() {
        DictionaryDaoImpl dictionaryDaoImpl;
        // Double-checked locking: the volatile read avoids the lock once the DAO exists.
        DictionaryDaoImpl dictionaryDaoImpl2 = this.dictionaryDao;
        if (dictionaryDaoImpl2 != null) {
            return dictionaryDaoImpl2;
        }
        synchronized (this) {
            // Rechecked under the lock so concurrent callers never create two DAO instances.
            if (this.dictionaryDao == null) {
                this.dictionaryDao = new DictionaryDaoImpl(this);
            }
            dictionaryDaoImpl = this.dictionaryDao;
        }
        return dictionaryDaoImpl;
    }
}
