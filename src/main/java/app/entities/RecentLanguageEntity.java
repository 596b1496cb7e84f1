/*
 * Describes a language with the same six fields as LanguageEntity plus a long date, as an
 * immutable value. toString, hashCode and equals cover all seven fields. The no-argument
 * constructor sets fullCode to the empty string, date to 0 and the rest to null.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

public final class RecentLanguageEntity {
    public final String codeAlpha1;
    public final String codeName;
    public final String fullCode;
    public final String testWordForSyntezis;
    public final String englishName;
    public final String flagPath;
    /**
     * Part of equality, so the same language with two different dates gives two unequal entries.
     */
    public final long date;

    public RecentLanguageEntity() {
        this("", null, null, null, null, null, 0L);
    }

    public RecentLanguageEntity(String fullCode, String codeAlpha1, String testWordForSyntezis, String englishName, String flagPath, String codeName, long date) {
        Intrinsics.checkNotNullParameter(fullCode, "fullCode");
        this.fullCode = fullCode;
        this.codeAlpha1 = codeAlpha1;
        this.testWordForSyntezis = testWordForSyntezis;
        this.englishName = englishName;
        this.flagPath = flagPath;
        this.codeName = codeName;
        this.date = date;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as null and prints date as a plain decimal.
        return "RecentLanguageEntity(fullCode=" + this.fullCode + ", codeAlpha1=" + this.codeAlpha1 + ", testWordForSyntezis=" + this.testWordForSyntezis + ", englishName=" + this.englishName + ", flagPath=" + this.flagPath + ", codeName=" + this.codeName + ", date=" + this.date + ")";
    }

    @Override
    public final int hashCode() {
        // The long date is folded as (int)(date ^ date >>> 32), the same mix Long.hashCode uses.
        // The shift binds tighter than the xor, so for date = 4294967296 (1 << 32) the term is
        // (int)4294967297 = 1.
        return ((((((this.fullCode.hashCode() * 0x1F + (this.codeAlpha1 == null ? 0 : this.codeAlpha1.hashCode())) * 0x1F + (this.testWordForSyntezis == null ? 0 : this.testWordForSyntezis.hashCode())) * 0x1F + (this.englishName == null ? 0 : this.englishName.hashCode())) * 0x1F + (this.flagPath == null ? 0 : this.flagPath.hashCode())) * 0x1F + (this.codeName == null ? 0 : this.codeName.hashCode())) * 0x1F + (int) (this.date ^ this.date >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RecentLanguageEntity)) {
            return false;
        }
        // Compares the six strings null-aware and the date with ==, which matches the fields
        // hashCode folds.
        return Intrinsics.areEqual(this.fullCode, ((RecentLanguageEntity)other).fullCode) && Intrinsics.areEqual(this.codeAlpha1, ((RecentLanguageEntity)other).codeAlpha1) && Intrinsics.areEqual(this.testWordForSyntezis, ((RecentLanguageEntity)other).testWordForSyntezis) && Intrinsics.areEqual(this.englishName, ((RecentLanguageEntity)other).englishName) && Intrinsics.areEqual(this.flagPath, ((RecentLanguageEntity)other).flagPath) && Intrinsics.areEqual(this.codeName, ((RecentLanguageEntity)other).codeName) && this.date == ((RecentLanguageEntity)other).date;
    }
}
