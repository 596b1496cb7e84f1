package app.dictionary.db;

import app.entities.LanguageEntity;

/**
 * Insert adapter for language rows; a row with the same key is replaced instead of causing a
 * conflict.
 */
public final class LanguageInsertAdapter extends v2.h_2 {
    // SQL of the insert statement for a language row.
    @Override
    public final String b() {
        // The column order here fixes the bind slots 1 to 6 used in d.
        return "INSERT OR REPLACE INTO `language` (`full_code`,`code_alpha_1`,`test_word_for_syntezis`,`english_name`,`flag_path`,`code_name`) VALUES (?,?,?,?,?,?)";
    }

    public LanguageInsertAdapter(v2.r_2 roomDatabase) {
        super(roomDatabase);
    }

    // Binds each column of the row, binding null where the field is unset.
    @Override
    public final void d(z2.f_2 supportSQLiteStatement, Object entity) {
        // The cast assumes only LanguageEntity instances are passed to this adapter.
        LanguageEntity languageEntity = (LanguageEntity) entity;
        String fullCode = languageEntity.fullCode;
        if (fullCode == null) {
            // Slot numbers start at 1 and must follow the column order of the insert SQL.
            supportSQLiteStatement.b0(1);
        } else {
            supportSQLiteStatement.K(fullCode, 1);
        }
        String codeAlpha1 = languageEntity.codeAlpha1;
        if (codeAlpha1 == null) {
            supportSQLiteStatement.b0(2);
        } else {
            supportSQLiteStatement.K(codeAlpha1, 2);
        }
        String testWordForSyntezis = languageEntity.testWordForSyntezis;
        if (testWordForSyntezis == null) {
            supportSQLiteStatement.b0(3);
        } else {
            supportSQLiteStatement.K(testWordForSyntezis, 3);
        }
        String englishName = languageEntity.englishName;
        if (englishName == null) {
            supportSQLiteStatement.b0(4);
        } else {
            supportSQLiteStatement.K(englishName, 4);
        }
        String flagPath = languageEntity.flagPath;
        if (flagPath == null) {
            supportSQLiteStatement.b0(5);
        } else {
            supportSQLiteStatement.K(flagPath, 5);
        }
        String codeName = languageEntity.codeName;
        if (codeName == null) {
            supportSQLiteStatement.b0(6);
        } else {
            supportSQLiteStatement.K(codeName, 6);
        }
    }
}
