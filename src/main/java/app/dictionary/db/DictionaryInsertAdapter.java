package app.dictionary.db;

import v2.EntityInsertionAdapter;
import v2.RoomDatabase;
import z2.SupportSQLiteStatement;
import app.entities.DictionaryEntity;

/**
 * Binds DictionaryEntity fields to the 16 placeholders; the indexes must follow the column order
 * in b().
 */
public final class DictionaryInsertAdapter extends EntityInsertionAdapter {
    public DictionaryInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // OR REPLACE means a conflict on a key replaces the whole existing row, favourite flag
        // included.
        return "INSERT OR REPLACE INTO `dictionary` (`local_id`,`id`,`text`,`lexical_category`,`semantic_classes`,`phonetic_spelling`,`dialects`,`audio_files`,`definitions`,`derivatives`,`synonyms`,`antonyms`,`rhymes`,`examples`,`is_favourite`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object value) {
        DictionaryEntity entity = (DictionaryEntity) value;
        // A null local_id binds NULL so SQLite assigns the key; a non-null one overwrites that
        // row.
        if (entity.getLocalId() == null) {
            statement.b0(1);
        } else {
            statement.D(1, (long) entity.getLocalId().intValue());
        }
        // Each nullable text field binds an explicit NULL because K cannot take a null value.
        if (entity.getId() == null) {
            statement.b0(2);
        } else {
            statement.K(entity.getId(), 2);
        }
        if (entity.getText() == null) {
            statement.b0(3);
        } else {
            statement.K(entity.getText(), 3);
        }
        if (entity.getLexicalCategory() == null) {
            statement.b0(4);
        } else {
            statement.K(entity.getLexicalCategory(), 4);
        }
        if (entity.getSemanticClasses() == null) {
            statement.b0(5);
        } else {
            statement.K(entity.getSemanticClasses(), 5);
        }
        if (entity.getPhoneticSpelling() == null) {
            statement.b0(6);
        } else {
            statement.K(entity.getPhoneticSpelling(), 6);
        }
        if (entity.getDialects() == null) {
            statement.b0(7);
        } else {
            statement.K(entity.getDialects(), 7);
        }
        if (entity.getAudioFiles() == null) {
            statement.b0(8);
        } else {
            statement.K(entity.getAudioFiles(), 8);
        }
        if (entity.getDefinitions() == null) {
            statement.b0(9);
        } else {
            statement.K(entity.getDefinitions(), 9);
        }
        if (entity.getDerivatives() == null) {
            statement.b0(10);
        } else {
            statement.K(entity.getDerivatives(), 10);
        }
        if (entity.getSynonyms() == null) {
            statement.b0(11);
        } else {
            statement.K(entity.getSynonyms(), 11);
        }
        if (entity.getAntonyms() == null) {
            statement.b0(12);
        } else {
            statement.K(entity.getAntonyms(), 12);
        }
        if (entity.getRhymes() == null) {
            statement.b0(13);
        } else {
            statement.K(entity.getRhymes(), 13);
        }
        if (entity.getExamples() == null) {
            statement.b0(14);
        } else {
            statement.K(entity.getExamples(), 14);
        }
        // The favourite flag is stored as 1 or 0 and is the only primitive column bound here.
        statement.D(15, entity.isFavourite() ? 1 : 0);
        if (entity.getLanguage() == null) {
            statement.b0(16);
        } else {
            statement.K(entity.getLanguage(), 16);
        }
    }
}
