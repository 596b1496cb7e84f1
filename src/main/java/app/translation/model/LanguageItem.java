/*
 * Immutable description of a language: two codes, an English name, a flag path, a test word and a
 * code name, compared and hashed by all six fields.
 */
package app.translation.model;

import text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    public final String codeAlpha1;
    public final String testWordForSyntezis;
    public final String englishName;
    public final String flagPath;
    public final String codeName;
    public final String fullCode;

    /**
     * No null checks here, yet hashCode calls hashCode directly on codeAlpha1 and fullCode, so
     * those two must be non-null before an item is hashed; equals handles null in every field.
     */
    public LanguageItem(String codeAlpha1, String testWordForSyntezis, String englishName, String flagPath, String codeName, String fullCode) {
        this.codeAlpha1 = codeAlpha1;
        this.testWordForSyntezis = testWordForSyntezis;
        this.englishName = englishName;
        this.flagPath = flagPath;
        this.codeName = codeName;
        this.fullCode = fullCode;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: the innermost term is codeAlpha1's hash times 31, then
        // testWordForSyntezis, englishName, flagPath and codeName go through e_2.l in turn, and
        // fullCode's hash is added last.
        return this.fullCode.hashCode() + androidx.activity.e_2.l(this.codeName, androidx.activity.e_2.l(this.flagPath, androidx.activity.e_2.l(this.englishName, androidx.activity.e_2.l(this.testWordForSyntezis, this.codeAlpha1.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.codeAlpha1, languageItem.codeAlpha1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testWordForSyntezis, languageItem.testWordForSyntezis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishName, languageItem.englishName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagPath, languageItem.flagPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeName, languageItem.codeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullCode, languageItem.fullCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Lists all six fields in constructor order.
        StringBuilder sb = new StringBuilder("LanguageItem(codeAlpha1=");
        sb.append(this.codeAlpha1);
        sb.append(", testWordForSyntezis=");
        sb.append(this.testWordForSyntezis);
        sb.append(", englishName=");
        sb.append(this.englishName);
        sb.append(", flagPath=");
        sb.append(this.flagPath);
        sb.append(", codeName=");
        sb.append(this.codeName);
        sb.append(", fullCode=");
        return StringBuilderUtils.appendAndClose(sb, this.fullCode, ')');
    }
}
