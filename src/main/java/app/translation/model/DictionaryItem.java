/*
 * Holds one dictionary entry: the word, its identifiers, language and favourite flag, plus
 * optional lists of definitions, synonyms, rhymes and other details, with value equality over
 * every field. equals and hashCode read the same sixteen fields in the same order, so two items
 * that are equal by equals also share a hash code. Several fields are public and reassignable, so
 * an item's equality and hash change if those fields are edited while it sits in a hash-based
 * collection.
 */
package app.translation.model;

import text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class DictionaryItem {
    /**
     * Kept apart from id; the default constructors set it to -1.
     */
    public final int localId;
    /**
     * Reassignable, yet part of equals and hashCode, so changing it after storing the item as a
     * map key or set element leaves it under its old hash.
     */
    public String id;
    public String text;

    /**
     * Each nullable string or list from here on adds 0 to hashCode when null and is compared
     * null-safely in equals, so a null list and an empty list are different values.
     */
    public String lexicalCategory;
    public List<String> semanticClasses;
    public List<String> phoneticSpelling;

    /**
     * Final references to whatever collection the caller passed; the constructor stores them as
     * given, without copying.
     */
    public final Set<String> dialects;
    public final List<String> audioFiles;

    public List<String> definitions;
    public List<String> derivatives;

    public List<String> synonyms;
    public List<String> antonyms;

    public List<String> rhymes;
    public List<String> examples;

    public final boolean isFavourite;
    public String language;

    /**
     * Delegates through the int constructor, so it builds the same default item: localId -1, empty
     * id, text and language, every other reference null and isFavourite false.
     */
    public DictionaryItem() {
        this(0);
    }

    // The argument is ignored; every field gets its default value.
    public DictionaryItem(int flags) {
        this(-1, "", "", null, null, null, null, null, null, null, null, null, null, null, false, "");
    }

    /**
     * Throws NullPointerException if id, text or language is null; every other reference may be
     * null.
     */
    public DictionaryItem(int localId, String id, String text, String lexicalCategory, List<String> semanticClasses, List<String> phoneticSpelling, Set<String> dialects, List<String> audioFiles, List<String> definitions, List<String> derivatives, List<String> synonyms, List<String> antonyms, List<String> rhymes, List<String> examples, boolean isFavourite, String language) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(language, "language");
        this.localId = localId;
        this.id = id;
        this.text = text;
        this.lexicalCategory = lexicalCategory;
        this.semanticClasses = semanticClasses;
        this.phoneticSpelling = phoneticSpelling;
        this.dialects = dialects;
        this.audioFiles = audioFiles;
        this.definitions = definitions;
        this.derivatives = derivatives;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
        this.rhymes = rhymes;
        this.examples = examples;
        this.isFavourite = isFavourite;
        this.language = language;
    }

    @Override
    public final int hashCode() {
        // The running value starts from localId * 31 and takes id, then text, through e_2.l; each
        // later step adds one field's hash and multiplies by 31, in declaration order.
        int idHash = androidx.activity.e_2.l(this.id, this.localId * 31, 31);
        int textHash = androidx.activity.e_2.l(this.text, idHash, 31);
        String lexicalCategory = this.lexicalCategory;
        // Set only when examples is non-null, so a null list contributes 0.
        int examplesCode = 0;
        int lexicalCategoryHash = (textHash + (lexicalCategory == null ? 0 : lexicalCategory.hashCode())) * 31;
        List<String> semanticClasses = this.semanticClasses;
        int semanticClassesHash = (lexicalCategoryHash + (semanticClasses == null ? 0 : semanticClasses.hashCode())) * 31;
        List<String> phoneticSpelling = this.phoneticSpelling;
        int phoneticSpellingHash = (semanticClassesHash + (phoneticSpelling == null ? 0 : phoneticSpelling.hashCode())) * 31;
        Set<String> dialects = this.dialects;
        int dialectsHash = (phoneticSpellingHash + (dialects == null ? 0 : dialects.hashCode())) * 31;
        List<String> audioFiles = this.audioFiles;
        int audioFilesHash = (dialectsHash + (audioFiles == null ? 0 : audioFiles.hashCode())) * 31;
        List<String> definitions = this.definitions;
        int definitionsHash = (audioFilesHash + (definitions == null ? 0 : definitions.hashCode())) * 31;
        List<String> derivatives = this.derivatives;
        int derivativesHash = (definitionsHash + (derivatives == null ? 0 : derivatives.hashCode())) * 31;
        List<String> synonyms = this.synonyms;
        int synonymsHash = (derivativesHash + (synonyms == null ? 0 : synonyms.hashCode())) * 31;
        List<String> antonyms = this.antonyms;
        int antonymsHash = (synonymsHash + (antonyms == null ? 0 : antonyms.hashCode())) * 31;
        List<String> rhymes = this.rhymes;
        int rhymesHash = (antonymsHash + (rhymes == null ? 0 : rhymes.hashCode())) * 31;
        List<String> examples = this.examples;
        if (examples != null) {
            examplesCode = examples.hashCode();
        }
        int examplesHash = (rhymesHash + examplesCode) * 31;
        boolean favourite = this.isFavourite;
        // Both branches leave 1 when isFavourite is true and 0 when it is false.
        int favouriteCode = 1;
        if (!favourite) {
            favouriteCode = favourite ? 1 : 0;
        }
        // language is added last with no trailing multiply, so it is the lowest-order term; int
        // overflow throughout simply wraps.
        return this.language.hashCode() + ((examplesHash + favouriteCode) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof DictionaryItem)) {
            return false;
        }
        DictionaryItem dictionaryItem = (DictionaryItem) obj;
        // The primitive is compared first, then each field in declaration order, returning at the
        // first mismatch.
        if (this.localId != dictionaryItem.localId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, dictionaryItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, dictionaryItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lexicalCategory, dictionaryItem.lexicalCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.semanticClasses, dictionaryItem.semanticClasses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneticSpelling, dictionaryItem.phoneticSpelling)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialects, dictionaryItem.dialects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioFiles, dictionaryItem.audioFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definitions, dictionaryItem.definitions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.derivatives, dictionaryItem.derivatives)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.synonyms, dictionaryItem.synonyms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.antonyms, dictionaryItem.antonyms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rhymes, dictionaryItem.rhymes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.examples, dictionaryItem.examples)) {
            return false;
        }
        if (this.isFavourite != dictionaryItem.isFavourite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, dictionaryItem.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value pairs; null fields appear as
        // "null".
        StringBuilder sb = new StringBuilder("DictionaryItem(localId=");
        sb.append(this.localId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", lexicalCategory=");
        sb.append(this.lexicalCategory);
        sb.append(", semanticClasses=");
        sb.append(this.semanticClasses);
        sb.append(", phoneticSpelling=");
        sb.append(this.phoneticSpelling);
        sb.append(", dialects=");
        sb.append(this.dialects);
        sb.append(", audioFiles=");
        sb.append(this.audioFiles);
        sb.append(", definitions=");
        sb.append(this.definitions);
        sb.append(", derivatives=");
        sb.append(this.derivatives);
        sb.append(", synonyms=");
        sb.append(this.synonyms);
        sb.append(", antonyms=");
        sb.append(this.antonyms);
        sb.append(", rhymes=");
        sb.append(this.rhymes);
        sb.append(", examples=");
        sb.append(this.examples);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", language=");
        return StringBuilderUtils.appendAndClose(sb, this.language, ')');
    }
}
