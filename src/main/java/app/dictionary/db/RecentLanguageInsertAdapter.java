/*
 * Writes RecentLanguageEntity objects into the recent_language table for Room's
 * EntityInsertionAdapter. The base class compiles createQuery and calls bind for each entity
 * before executing the insert.
 */
package app.dictionary.db;

import app.entities.RecentLanguageEntity;

public final class RecentLanguageInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // SQL of the insert statement for a recent language row.
    @Override
    public final String createQuery() {
        // With INSERT OR REPLACE, a clash on a key or unique constraint replaces the stored row
        // instead of failing. The seven placeholders follow this column order, with date last at
        // position 7.
        return "INSERT OR REPLACE INTO `recent_language` (`full_code`,`code_alpha_1`,`test_word_for_syntezis`,`english_name`,`flag_path`,`code_name`,`date`) VALUES (?,?,?,?,?,?,?)";
    }

    public RecentLanguageInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    // Binds each column of the row, binding null where a text field is unset.
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast throws ClassCastException if the adapter is given any other type.
        RecentLanguageEntity recentLanguageEntity = (RecentLanguageEntity) entity;
        String fullCode = recentLanguageEntity.fullCode;
        // Each text field is tested because bindString does not accept null, while bindNull stores
        // SQL NULL. The same check repeats for all six text columns.
        if (fullCode == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, fullCode);
        }
        String codeAlpha1 = recentLanguageEntity.codeAlpha1;
        if (codeAlpha1 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, codeAlpha1);
        }
        String testWordForSyntezis = recentLanguageEntity.testWordForSyntezis;
        if (testWordForSyntezis == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, testWordForSyntezis);
        }
        String englishName = recentLanguageEntity.englishName;
        if (englishName == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, englishName);
        }
        String flagPath = recentLanguageEntity.flagPath;
        if (flagPath == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, flagPath);
        }
        String codeName = recentLanguageEntity.codeName;
        if (codeName == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, codeName);
        }
        // date is a primitive long, so it is bound without a null check. It is the column
        // getRecent sorts by, so a larger value makes the row appear earlier in that list.
        supportSQLiteStatement.bindLong(7, recentLanguageEntity.date);
    }
}
