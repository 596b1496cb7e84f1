/*
 * Turns one DictionaryEntity into one row of the dictionary table: Room calls createQuery to
 * compile the INSERT OR REPLACE and then calls bind for each entity before executing it. Because
 * of OR REPLACE, an entity that conflicts with an existing row on a unique or primary key deletes
 * that row and inserts the new values instead of failing.
 */
package app.dictionary.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.DictionaryEntity;

/**
 * Binds DictionaryEntity fields to the 16 placeholders; the indexes must follow the column order
 * in createQuery().
 */
public final class DictionaryInsertAdapter extends EntityInsertionAdapter {
    public DictionaryInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Sixteen columns and sixteen placeholders; adding a column means changing this list, the
        // placeholder count and the bind indexes together.
        return "INSERT OR REPLACE INTO `dictionary` (`local_id`,`id`,`text`,`lexical_category`,`semantic_classes`,`phonetic_spelling`,`dialects`,`audio_files`,`definitions`,`derivatives`,`synonyms`,`antonyms`,`rhymes`,`examples`,`is_favourite`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The cast throws ClassCastException if the adapter is handed anything other than a
        // DictionaryEntity.
        DictionaryEntity entity = (DictionaryEntity) value;
        // A null local id binds NULL instead of being unboxed, which would throw
        // NullPointerException; a set id such as 42 is widened and bound as 42L.
        if (entity.getLocalId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, (long) entity.getLocalId().intValue());
        }
        // Each nullable text field binds an explicit NULL because bindString cannot take a null value.
        if (entity.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getId());
        }
        if (entity.getText() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getText());
        }
        if (entity.getLexicalCategory() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getLexicalCategory());
        }
        if (entity.getSemanticClasses() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getSemanticClasses());
        }
        if (entity.getPhoneticSpelling() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getPhoneticSpelling());
        }
        if (entity.getDialects() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getDialects());
        }
        if (entity.getAudioFiles() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getAudioFiles());
        }
        if (entity.getDefinitions() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getDefinitions());
        }
        if (entity.getDerivatives() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getDerivatives());
        }
        if (entity.getSynonyms() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getSynonyms());
        }
        if (entity.getAntonyms() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getAntonyms());
        }
        if (entity.getRhymes() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getRhymes());
        }
        if (entity.getExamples() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getExamples());
        }
        // The boolean is stored as an integer, with true bound as 1 and false as 0, the value the
        // is_favourite = 1 query in DictionaryDaoImpl matches.
        statement.bindLong(15, entity.isFavourite() ? 1 : 0);
        // language binds last, at index 16, matching its last position in the column list;
        // findByTextAndLanguage matches on it together with text.
        if (entity.getLanguage() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getLanguage());
        }
    }
}
