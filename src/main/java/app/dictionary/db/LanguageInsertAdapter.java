/*
 * Writes LanguageEntity objects into the language table for Room's EntityInsertionAdapter. The
 * base class compiles the SQL from createQuery and calls bind for each entity before executing the
 * statement.
 */
package app.dictionary.db;

import app.entities.LanguageEntity;

public final class LanguageInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // SQL of the insert statement for a language row.
    @Override
    public final String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a key or unique constraint replaces the
        // stored row instead of failing. Inserting the same language twice therefore leaves one
        // row. The six placeholders match positions 1 to 6 in this column order.
        return "INSERT OR REPLACE INTO `language` (`full_code`,`code_alpha_1`,`test_word_for_syntezis`,`english_name`,`flag_path`,`code_name`) VALUES (?,?,?,?,?,?)";
    }

    public LanguageInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    // Binds each column of the row, binding null where the field is unset.
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast throws ClassCastException for anything other than a LanguageEntity.
        LanguageEntity languageEntity = (LanguageEntity) entity;
        String fullCode = languageEntity.fullCode;
        // Each text field is tested first because bindString does not accept null. bindNull stores
        // SQL NULL instead, and the same pattern repeats for every column.
        if (fullCode == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, fullCode);
        }
        String codeAlpha1 = languageEntity.codeAlpha1;
        if (codeAlpha1 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, codeAlpha1);
        }
        String testWordForSyntezis = languageEntity.testWordForSyntezis;
        if (testWordForSyntezis == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, testWordForSyntezis);
        }
        String englishName = languageEntity.englishName;
        if (englishName == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, englishName);
        }
        String flagPath = languageEntity.flagPath;
        if (flagPath == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, flagPath);
        }
        String codeName = languageEntity.codeName;
        if (codeName == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            // codeName goes to position 6, the last placeholder. The order of binds must follow
            // the column list in createQuery.
            supportSQLiteStatement.bindString(6, codeName);
        }
    }
}
