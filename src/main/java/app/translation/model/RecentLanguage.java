/*
 * Records a language chosen recently: the same descriptive strings as a language item plus a date,
 * with value equality across all seven fields. Only fullCode must be non-null. The four-argument
 * constructor builds a sparse record in which only fullCode, englishName and date can carry
 * values.
 */
package app.translation.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecentLanguage {
    public final String fullCode;
    public final String codeAlpha1;
    public final String testWordForSyntezis;
    public final String englishName;
    public final String flagPath;
    public final String codeName;
    public final long date;

    /**
     * Mask 127 (binary 1111111) has bits 1, 8 and 64 set, so the result has fullCode "",
     * englishName null and date 0, and every other field null.
     */
    public RecentLanguage() {
        this((String) null, (String) null, 0L, 127);
    }

    // Bits set in mask replace the matching arguments with their defaults.
    public RecentLanguage(String fullCode, String englishName, long date, int mask) {
        // Only bits 1, 8 and 64 are read; codeAlpha1, testWordForSyntezis, flagPath and codeName
        // always end up null. Example: mask 8 keeps fullCode and date but drops englishName; with
        // bit 1 clear, a null fullCode throws in the full constructor.
        this((mask & 1) != 0 ? "" : fullCode, (String) null, (String) null, (mask & 8) != 0 ? null : englishName, (String) null, (String) null, (mask & 64) != 0 ? 0 : date);
    }

    /**
     * Throws NullPointerException on a null fullCode; every other string may be null.
     */
    public RecentLanguage(String fullCode, String codeAlpha1, String testWordForSyntezis, String englishName, String flagPath, String codeName, long date) {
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentLanguage)) {
            return false;
        }
        RecentLanguage recentLanguage = (RecentLanguage) obj;
        if (!Intrinsics.areEqual(this.fullCode, recentLanguage.fullCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeAlpha1, recentLanguage.codeAlpha1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testWordForSyntezis, recentLanguage.testWordForSyntezis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishName, recentLanguage.englishName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagPath, recentLanguage.flagPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeName, recentLanguage.codeName)) {
            return false;
        }
        // date is compared last, as a plain long.
        return this.date == recentLanguage.date;
    }

    @Override
    public final int hashCode() {
        // Strings are folded in declaration order, and each null one adds 0.
        int fullCodeHash = this.fullCode.hashCode() * 31;
        String codeAlpha1 = this.codeAlpha1;
        int codeNameCode = 0;
        int codeAlpha1Hash = (fullCodeHash + (codeAlpha1 == null ? 0 : codeAlpha1.hashCode())) * 31;
        String testWordForSyntezis = this.testWordForSyntezis;
        int testWordHash = (codeAlpha1Hash + (testWordForSyntezis == null ? 0 : testWordForSyntezis.hashCode())) * 31;
        String englishName = this.englishName;
        int englishNameHash = (testWordHash + (englishName == null ? 0 : englishName.hashCode())) * 31;
        String flagPath = this.flagPath;
        int flagPathHash = (englishNameHash + (flagPath == null ? 0 : flagPath.hashCode())) * 31;
        String codeName = this.codeName;
        if (codeName != null) {
            codeNameCode = codeName.hashCode();
        }
        long date = this.date;
        // The long date is folded by XOR of its high and low 32 bits before the int cast, so dates
        // that differ only in the upper half still change the hash; for example, date 5 adds 5.
        return ((flagPathHash + codeNameCode) * 31) + ((int) (date ^ (date >>> 32)));
    }

    @Override
    public final String toString() {
        // Built by string concatenation, so null fields print as "null".
        return "RecentLanguage(fullCode=" + this.fullCode + ", codeAlpha1=" + this.codeAlpha1 + ", testWordForSyntezis=" + this.testWordForSyntezis + ", englishName=" + this.englishName + ", flagPath=" + this.flagPath + ", codeName=" + this.codeName + ", date=" + this.date + ")";
    }
}
