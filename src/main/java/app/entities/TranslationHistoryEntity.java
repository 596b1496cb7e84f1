/*
 * Holds one translation_history row as an immutable value. The constructor rejects null strings
 * and sets every field once, and besides the public final fields the only accessor is getId().
 * equals and hashCode use all thirteen fields, so two rows are the same value only when id, date,
 * flags and communicationId all match as well as the text.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stored row of translation_history. type holds the history type as the DAO passes it around
 * (1 text, 2 camera, 3 communication); the table stores the type's code (0, 1, 3). isDeleted marks
 * deletion as a flag and keeps the data; communicationId links a conversation message to its
 * saved_communication row.
 */
public final class TranslationHistoryEntity implements WordEntity {
    public final Integer id;
    public final int type;
    public final String from;
    public final String fromDisplay;
    public final String identifiedLanguage;
    public final String to;
    public final String toDisplay;
    public final String source;
    public final String result;
    public final long date;
    public final boolean isFavourite;
    public final boolean isDeleted;
    public final Integer communicationId;

    /**
     * Every string must be non-null; id is null for a row not stored yet, communicationId is null
     * outside conversations.
     */
    public TranslationHistoryEntity(Integer id, int type, String from, String fromDisplay, String identifiedLanguage, String to, String toDisplay, String source, String result, long date, boolean isFavourite, boolean isDeleted, Integer communicationId) {
        // The checks run before any assignment, so a null string throws and no partly filled
        // object is returned; id and communicationId are not checked because they may be null.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(fromDisplay, "fromDisplay");
        Intrinsics.checkNotNullParameter(identifiedLanguage, "identifiedLanguage");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(toDisplay, "toDisplay");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(result, "result");
        this.id = id;
        this.type = type;
        this.from = from;
        this.fromDisplay = fromDisplay;
        this.identifiedLanguage = identifiedLanguage;
        this.to = to;
        this.toDisplay = toDisplay;
        this.source = source;
        this.result = result;
        this.date = date;
        this.isFavourite = isFavourite;
        this.isDeleted = isDeleted;
        this.communicationId = communicationId;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with the full source and result text.
        return "TranslationHistoryEntity(id=" + this.id + ", type=" + this.type + ", from=" + this.from + ", fromDisplay=" + this.fromDisplay + ", identifiedLanguage=" + this.identifiedLanguage + ", to=" + this.to + ", toDisplay=" + this.toDisplay + ", source=" + this.source + ", result=" + this.result + ", date=" + this.date + ", isFavourite=" + this.isFavourite + ", isDeleted=" + this.isDeleted + ", communicationId=" + this.communicationId + ')';
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order, and a null id counts as 0;
        // for example, id null and type 2 give h = 0 * 31 + 2 = 2 before the strings are mixed in.
        int h = (this.id == null ? 0 : this.id.hashCode()) * 31 + this.type;
        h = ((((((h * 31 + this.from.hashCode()) * 31 + this.fromDisplay.hashCode()) * 31 + this.identifiedLanguage.hashCode()) * 31 + this.to.hashCode()) * 31 + this.toDisplay.hashCode()) * 31 + this.source.hashCode()) * 31 + this.result.hashCode();
        // date is reduced to an int by XORing its high 32 bits into its low 32 bits, and each
        // boolean adds 1 or 0; int overflow simply wraps around.
        h = ((h * 31 + (int) (this.date ^ (this.date >>> 32))) * 31 + (this.isFavourite ? 1 : 0)) * 31 + (this.isDeleted ? 1 : 0);
        return h * 31 + (this.communicationId == null ? 0 : this.communicationId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof TranslationHistoryEntity)) {
            return false;
        }
        TranslationHistoryEntity o = (TranslationHistoryEntity) other;
        // Compares the same fields that hashCode mixes; areEqual treats two nulls as equal, so two
        // unsaved copies of the same data are equal, while the same data with ids null and 5 is
        // not.
        return Intrinsics.areEqual(this.id, o.id) && this.type == o.type && Intrinsics.areEqual(this.from, o.from) && Intrinsics.areEqual(this.fromDisplay, o.fromDisplay) && Intrinsics.areEqual(this.identifiedLanguage, o.identifiedLanguage) && Intrinsics.areEqual(this.to, o.to) && Intrinsics.areEqual(this.toDisplay, o.toDisplay) && Intrinsics.areEqual(this.source, o.source) && Intrinsics.areEqual(this.result, o.result) && this.date == o.date && this.isFavourite == o.isFavourite && this.isDeleted == o.isDeleted && Intrinsics.areEqual(this.communicationId, o.communicationId);
    }
}
