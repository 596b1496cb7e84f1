/*
 * Stores one translation record: its type, the from and to values with their display forms,
 * identified languages, source and result text, a date, a favourite flag and an optional
 * communication id. equals compares all twelve fields and hashCode combines them in the same
 * order. The nested Type enum gives each kind of record a stored numeric code. id can be
 * reassigned after construction, and doing so changes the record's equality and hash.
 */
package app.translation.model;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationHistory {
    /**
     * Non-final and part of equals and hashCode, so reassigning it changes both.
     */
    public int id;
    /**
     * Not null-checked by the constructor, but hashCode calls type.hashCode(), so a record with a
     * null type throws NullPointerException when hashed.
     */
    public final Type type;
    public final String from;
    public final String fromDisplay;
    public final String identifiedLanguages;
    public final String to;
    public final String toDisplay;
    public final String source;
    public final String result;
    public final long date;
    public final boolean isFavourite;
    /**
     * Boxed so it can be absent: null adds 0 to the hash, and equals compares it null-safely.
     */
    public final Integer communicationId;

    /**
     * The seven strings from through result must be non-null or a NullPointerException is thrown;
     * type and communicationId are not checked.
     */
    public TranslationHistory(int id, Type type, String from, String fromDisplay, String identifiedLanguages, String to, String toDisplay, String source, String result, long date, boolean isFavourite, Integer communicationId) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(fromDisplay, "fromDisplay");
        Intrinsics.checkNotNullParameter(identifiedLanguages, "identifiedLanguages");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(toDisplay, "toDisplay");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(result, "result");
        this.id = id;
        this.type = type;
        this.from = from;
        this.fromDisplay = fromDisplay;
        this.identifiedLanguages = identifiedLanguages;
        this.to = to;
        this.toDisplay = toDisplay;
        this.source = source;
        this.result = result;
        this.date = date;
        this.isFavourite = isFavourite;
        this.communicationId = communicationId;
    }

    @Override
    public final int hashCode() {
        // Starts from (type hash + id * 31) * 31, then from, fromDisplay, identifiedLanguages, to,
        // toDisplay, source and result go through e_2.l in that order.
        int resultHash = androidx.activity.e_2.l(this.result, androidx.activity.e_2.l(this.source, androidx.activity.e_2.l(this.toDisplay, androidx.activity.e_2.l(this.to, androidx.activity.e_2.l(this.identifiedLanguages, androidx.activity.e_2.l(this.fromDisplay, androidx.activity.e_2.l(this.from, (this.type.hashCode() + (this.id * 31)) * 31, 31), 31), 31), 31), 31), 31), 31);
        long date = this.date;
        // Adds date folded by XOR of its 32-bit halves, multiplies by 31, adds 1 or 0 for
        // isFavourite and multiplies by 31 again before the optional communicationId is added.
        int favouriteHash = (((resultHash + ((int) (date ^ (date >>> 32)))) * 31) + (this.isFavourite ? 1 : 0)) * 31;
        Integer communicationId = this.communicationId;
        return favouriteHash + (communicationId == null ? 0 : communicationId.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationHistory)) {
            return false;
        }
        TranslationHistory translationHistory = (TranslationHistory) obj;
        if (this.id != translationHistory.id) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough here.
        if (this.type != translationHistory.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, translationHistory.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromDisplay, translationHistory.fromDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifiedLanguages, translationHistory.identifiedLanguages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, translationHistory.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toDisplay, translationHistory.toDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, translationHistory.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, translationHistory.result)) {
            return false;
        }
        if (this.date != translationHistory.date) {
            return false;
        }
        if (this.isFavourite != translationHistory.isFavourite) {
            return false;
        }
        // Last check: the optional communication ids must match, null included.
        if (Intrinsics.areEqual(this.communicationId, translationHistory.communicationId)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Concatenates all twelve fields; a null type or communicationId prints as "null".
        return "TranslationHistory(id=" + this.id + ", type=" + this.type + ", from=" + this.from + ", fromDisplay=" + this.fromDisplay + ", identifiedLanguages=" + this.identifiedLanguages + ", to=" + this.to + ", toDisplay=" + this.toDisplay + ", source=" + this.source + ", result=" + this.result + ", date=" + this.date + ", isFavourite=" + this.isFavourite + ", communicationId=" + this.communicationId + ")";
    }

    /**
     * Each constant keeps its own code (0, 1 and 3), so for COMMUNICATION the code 3 differs from
     * ordinal() 2; use code, not the ordinal, wherever the numeric value matters.
     */
    public enum Type {
        TEXT(0),
        CAMERA(1),
        COMMUNICATION(3);
        
        public final int code;

        Type(int code) {
            this.code = code;
        }
    }
}
