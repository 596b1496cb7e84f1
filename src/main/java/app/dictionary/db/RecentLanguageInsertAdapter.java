package app.dictionary.db;

import app.entities.RecentLanguageEntity;

/**
 * Insert adapter for recent language rows; a row with the same key is replaced, which updates its
 * date.
 */
public final class RecentLanguageInsertAdapter extends v2.h_2 {
    // SQL of the insert statement for a recent language row.
    @Override
    public final String b() {
        // The column order here fixes the bind slots 1 to 7 used in d.
        return "INSERT OR REPLACE INTO `recent_language` (`full_code`,`code_alpha_1`,`test_word_for_syntezis`,`english_name`,`flag_path`,`code_name`,`date`) VALUES (?,?,?,?,?,?,?)";
    }

    public RecentLanguageInsertAdapter(v2.r_2 roomDatabase) {
        super(roomDatabase);
    }

    // Binds each column of the row, binding null where a text field is unset.
    @Override
    public final void d(z2.f_2 supportSQLiteStatement, Object entity) {
        // The cast assumes only RecentLanguageEntity instances reach this adapter.
        RecentLanguageEntity recentLanguageEntity = (RecentLanguageEntity) entity;
        String fullCode = recentLanguageEntity.fullCode;
        if (fullCode == null) {
            // Slot numbers start at 1 and must follow the column order of the insert SQL.
            supportSQLiteStatement.b0(1);
        } else {
            supportSQLiteStatement.K(fullCode, 1);
        }
        String codeAlpha1 = recentLanguageEntity.codeAlpha1;
        if (codeAlpha1 == null) {
            supportSQLiteStatement.b0(2);
        } else {
            supportSQLiteStatement.K(codeAlpha1, 2);
        }
        String testWordForSyntezis = recentLanguageEntity.testWordForSyntezis;
        if (testWordForSyntezis == null) {
            supportSQLiteStatement.b0(3);
        } else {
            supportSQLiteStatement.K(testWordForSyntezis, 3);
        }
        String englishName = recentLanguageEntity.englishName;
        if (englishName == null) {
            supportSQLiteStatement.b0(4);
        } else {
            supportSQLiteStatement.K(englishName, 4);
        }
        String flagPath = recentLanguageEntity.flagPath;
        if (flagPath == null) {
            supportSQLiteStatement.b0(5);
        } else {
            supportSQLiteStatement.K(flagPath, 5);
        }
        String codeName = recentLanguageEntity.codeName;
        if (codeName == null) {
            supportSQLiteStatement.b0(6);
        } else {
            supportSQLiteStatement.K(codeName, 6);
        }
        // The date is a primitive long, so it is always bound and never null; it is the value
        // getRecent sorts on.
        supportSQLiteStatement.D(7, recentLanguageEntity.date);
    }
}
