/*
 * Describes one language as an immutable value with a required fullCode and five optional strings,
 * and supplies toString, hashCode and equals over all six fields. The no-argument constructor
 * yields an instance whose fullCode is the empty string and whose other fields are all null.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageEntity {
    public final String codeAlpha1;
    public final String codeName;
    public final String fullCode;
    public final String englishName;
    public final String flagPath;
    public final String testWordForSyntezis;

    public LanguageEntity() {
        // Delegates to the full constructor and passes a non-null fullCode so that constructor's
        // check passes.
        this("", null, null, null, null, null);
    }

    public LanguageEntity(String fullCode, String codeAlpha1, String testWordForSyntezis, String englishName, String flagPath, String codeName) {
        // Only fullCode is checked; the other five values may be null.
        Intrinsics.checkNotNullParameter(fullCode, "fullCode");
        this.fullCode = fullCode;
        this.codeAlpha1 = codeAlpha1;
        this.testWordForSyntezis = testWordForSyntezis;
        this.englishName = englishName;
        this.flagPath = flagPath;
        this.codeName = codeName;
    }

    @Override
    public final String toString() {
        StringBuilder languageEntity$toString$result$iv = new StringBuilder();
        languageEntity$toString$result$iv.append("LanguageEntity(fullCode=");
        languageEntity$toString$result$iv.append(this.fullCode);
        languageEntity$toString$result$iv.append(", codeAlpha1=");
        languageEntity$toString$result$iv.append(this.codeAlpha1);
        languageEntity$toString$result$iv.append(", testWordForSyntezis=");
        languageEntity$toString$result$iv.append(this.testWordForSyntezis);
        languageEntity$toString$result$iv.append(", englishName=");
        languageEntity$toString$result$iv.append(this.englishName);
        languageEntity$toString$result$iv.append(", flagPath=");
        languageEntity$toString$result$iv.append(this.flagPath);
        languageEntity$toString$result$iv.append(", codeName=");
        languageEntity$toString$result$iv.append(this.codeName);
        languageEntity$toString$result$iv.append(')');
        return languageEntity$toString$result$iv.toString();
    }

    @Override
    public final int hashCode() {
        // A multiplier-31 fold over all six fields, with nulls as 0. With fullCode "a" (hash 97)
        // and the rest null, it gives 97*31^5 = 2777027647, which wraps to -1517939649 in an int.
        int v = ((((this.fullCode.hashCode() * 0x1F + (this.codeAlpha1 == null ? 0 : this.codeAlpha1.hashCode())) * 0x1F + (this.testWordForSyntezis == null ? 0 : this.testWordForSyntezis.hashCode())) * 0x1F + (this.englishName == null ? 0 : this.englishName.hashCode())) * 0x1F + (this.flagPath == null ? 0 : this.flagPath.hashCode())) * 0x1F + (this.codeName == null ? 0 : this.codeName.hashCode());
        return v;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LanguageEntity)) {
            return false;
        }
        // A null-aware comparison of the same six fields hashCode uses.
        return Intrinsics.areEqual(this.fullCode, ((LanguageEntity)other).fullCode) && Intrinsics.areEqual(this.codeAlpha1, ((LanguageEntity)other).codeAlpha1) && Intrinsics.areEqual(this.testWordForSyntezis, ((LanguageEntity)other).testWordForSyntezis) && Intrinsics.areEqual(this.englishName, ((LanguageEntity)other).englishName) && Intrinsics.areEqual(this.flagPath, ((LanguageEntity)other).flagPath) && Intrinsics.areEqual(this.codeName, ((LanguageEntity)other).codeName);
    }
}
