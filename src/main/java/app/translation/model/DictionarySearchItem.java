/*
 * Immutable search hit made of an id, a text and a language, all three required to be non-null and
 * compared by value.
 */
package app.translation.model;

import text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DictionarySearchItem {
    public final String id;
    public final String text;
    public final String language;

    /**
     * Builds an item whose three fields are all empty strings.
     */
    public DictionarySearchItem() {
        this("", "", "");
    }

    public DictionarySearchItem(String id, String text, String language) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(language, "language");
        this.id = id;
        this.text = text;
        this.language = language;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal items hash alike: the value is
        // seeded with id's hash times 31, text goes through e_2.l, and language's hash is added
        // last.
        return this.language.hashCode() + androidx.activity.e_2.l(this.text, this.id.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and other types before the field-by-field comparison.
        if (!(obj instanceof DictionarySearchItem)) {
            return false;
        }
        DictionarySearchItem dictionarySearchItem = (DictionarySearchItem) obj;
        if (!Intrinsics.areEqual(this.id, dictionarySearchItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, dictionarySearchItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, dictionarySearchItem.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionarySearchItem(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", language=");
        return StringBuilderUtils.appendAndClose(sb, this.language, ')');
    }
}
