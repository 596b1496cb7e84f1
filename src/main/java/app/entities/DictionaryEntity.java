/*
 * Holds one dictionary entry as an immutable value. Sixteen fields are set once by the constructor
 * and exposed both as public final fields and through getters, and toString, hashCode and equals
 * are built over every field. Only id, text and language are checked for null; the other
 * references may be null, and each of the three object methods handles that. Because equality and
 * hashing cover all fields, two entries for the same word are unequal if even their favourite flag
 * or localId differs, which matters wherever these objects are compared or used as keys.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryEntity {
    public final String antonyms;
    public final String audioFiles;
    public final String definitions;
    public final String derivatives;
    public final String dialects;
    public final String examples;
    public final String id;
    /**
     * Part of equality, so toggling the flag yields an entry that is not equal to the previous
     * one.
     */
    public final boolean isFavourite;
    public final String language;
    public final String lexicalCategory;
    /**
     * A boxed Integer that may be null; hashCode counts a null as 0, and equals treats two nulls
     * as equal.
     */
    public final Integer localId;
    public final String phoneticSpelling;
    public final String rhymes;
    public final String semanticClasses;
    public final String synonyms;
    public final String text;

    /**
     * The parameter order here is also the order in which toString prints the fields and hashCode
     * folds them, so keep all three in step when adding a field. The null checks on id, text and
     * language run before any field is assigned, so a failing call returns no object.
     */
    public DictionaryEntity(Integer localId, String id, String text, String lexicalCategory, String semanticClasses, String phoneticSpelling, String dialects, String audioFiles, String definitions, String derivatives, String synonyms, String antonyms, String rhymes, String examples, boolean isFavourite, String language) {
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

    public final Integer getLocalId() {
        return this.localId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final String getLexicalCategory() {
        return this.lexicalCategory;
    }

    public final String getSemanticClasses() {
        return this.semanticClasses;
    }

    public final String getPhoneticSpelling() {
        return this.phoneticSpelling;
    }

    public final String getDialects() {
        return this.dialects;
    }

    public final String getAudioFiles() {
        return this.audioFiles;
    }

    public final String getDefinitions() {
        return this.definitions;
    }

    public final String getDerivatives() {
        return this.derivatives;
    }

    public final String getSynonyms() {
        return this.synonyms;
    }

    public final String getAntonyms() {
        return this.antonyms;
    }

    public final String getRhymes() {
        return this.rhymes;
    }

    public final String getExamples() {
        return this.examples;
    }

    public final boolean isFavourite() {
        return this.isFavourite;
    }

    public final String getLanguage() {
        return this.language;
    }

    @Override
    public final String toString() {
        // Each field is appended as name=value in constructor order, and a null reference is
        // written as the text null, so output begins like DictionaryEntity(localId=null, id=...
        StringBuilder dictionaryEntity$toString$result$iv = new StringBuilder();
        dictionaryEntity$toString$result$iv.append("DictionaryEntity(localId=");
        dictionaryEntity$toString$result$iv.append(this.localId);
        dictionaryEntity$toString$result$iv.append(", id=");
        dictionaryEntity$toString$result$iv.append(this.id);
        dictionaryEntity$toString$result$iv.append(", text=");
        dictionaryEntity$toString$result$iv.append(this.text);
        dictionaryEntity$toString$result$iv.append(", lexicalCategory=");
        dictionaryEntity$toString$result$iv.append(this.lexicalCategory);
        dictionaryEntity$toString$result$iv.append(", semanticClasses=");
        dictionaryEntity$toString$result$iv.append(this.semanticClasses);
        dictionaryEntity$toString$result$iv.append(", phoneticSpelling=");
        dictionaryEntity$toString$result$iv.append(this.phoneticSpelling);
        dictionaryEntity$toString$result$iv.append(", dialects=");
        dictionaryEntity$toString$result$iv.append(this.dialects);
        dictionaryEntity$toString$result$iv.append(", audioFiles=");
        dictionaryEntity$toString$result$iv.append(this.audioFiles);
        dictionaryEntity$toString$result$iv.append(", definitions=");
        dictionaryEntity$toString$result$iv.append(this.definitions);
        dictionaryEntity$toString$result$iv.append(", derivatives=");
        dictionaryEntity$toString$result$iv.append(this.derivatives);
        dictionaryEntity$toString$result$iv.append(", synonyms=");
        dictionaryEntity$toString$result$iv.append(this.synonyms);
        dictionaryEntity$toString$result$iv.append(", antonyms=");
        dictionaryEntity$toString$result$iv.append(this.antonyms);
        dictionaryEntity$toString$result$iv.append(", rhymes=");
        dictionaryEntity$toString$result$iv.append(this.rhymes);
        dictionaryEntity$toString$result$iv.append(", examples=");
        dictionaryEntity$toString$result$iv.append(this.examples);
        dictionaryEntity$toString$result$iv.append(", isFavourite=");
        dictionaryEntity$toString$result$iv.append(this.isFavourite);
        dictionaryEntity$toString$result$iv.append(", language=");
        dictionaryEntity$toString$result$iv.append(this.language);
        dictionaryEntity$toString$result$iv.append(')');
        return dictionaryEntity$toString$result$iv.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in constructor order, with null counting as 0. With
        // localId null, id "a" (hash 97) and text "b" (hash 98), v = (0*31+97)*31+98 = 3105. Later
        // steps may overflow and wrap, which does not affect hashing.
        int v = ((this.localId == null ? 0 : this.localId.hashCode()) * 0x1F + this.id.hashCode()) * 0x1F + this.text.hashCode();
        int v1 = (v * 0x1F + (this.lexicalCategory == null ? 0 : this.lexicalCategory.hashCode())) * 0x1F + (this.semanticClasses == null ? 0 : this.semanticClasses.hashCode());
        int v2 = (v1 * 0x1F + (this.phoneticSpelling == null ? 0 : this.phoneticSpelling.hashCode())) * 0x1F + (this.dialects == null ? 0 : this.dialects.hashCode());
        int v3 = (v2 * 0x1F + (this.audioFiles == null ? 0 : this.audioFiles.hashCode())) * 0x1F + (this.definitions == null ? 0 : this.definitions.hashCode());
        int v4 = (v3 * 0x1F + (this.derivatives == null ? 0 : this.derivatives.hashCode())) * 0x1F + (this.synonyms == null ? 0 : this.synonyms.hashCode());
        int v5 = (v4 * 0x1F + (this.antonyms == null ? 0 : this.antonyms.hashCode())) * 0x1F + (this.rhymes == null ? 0 : this.rhymes.hashCode());
        // examples is folded in, and the result is multiplied once more so the favourite flag can
        // be added next as 1 or 0.
        int v7 = (v5 * 0x1F + (this.examples == null ? 0 : this.examples.hashCode())) * 0x1F;
        int v6 = this.isFavourite ? 1 : 0;
        // language is non-null after the constructor check, so it is hashed without a null test.
        return (v7 + v6) * 0x1F + this.language.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips the field-by-field comparison.
        if(this == other) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if(!(other instanceof DictionaryEntity)) {
            return false;
        }
        // Compares the same sixteen fields hashCode folds, so equal objects keep equal hashes.
        // References use null-aware equality, where two nulls match, and the flag uses ==.
        return Intrinsics.areEqual(this.localId, ((DictionaryEntity)other).localId) && Intrinsics.areEqual(this.id, ((DictionaryEntity)other).id) && Intrinsics.areEqual(this.text, ((DictionaryEntity)other).text) && Intrinsics.areEqual(this.lexicalCategory, ((DictionaryEntity)other).lexicalCategory) && Intrinsics.areEqual(this.semanticClasses, ((DictionaryEntity)other).semanticClasses) && Intrinsics.areEqual(this.phoneticSpelling, ((DictionaryEntity)other).phoneticSpelling) && Intrinsics.areEqual(this.dialects, ((DictionaryEntity)other).dialects) && Intrinsics.areEqual(this.audioFiles, ((DictionaryEntity)other).audioFiles) && Intrinsics.areEqual(this.definitions, ((DictionaryEntity)other).definitions) && Intrinsics.areEqual(this.derivatives, ((DictionaryEntity)other).derivatives) && Intrinsics.areEqual(this.synonyms, ((DictionaryEntity)other).synonyms) && Intrinsics.areEqual(this.antonyms, ((DictionaryEntity)other).antonyms) && Intrinsics.areEqual(this.rhymes, ((DictionaryEntity)other).rhymes) && Intrinsics.areEqual(this.examples, ((DictionaryEntity)other).examples) && this.isFavourite == ((DictionaryEntity)other).isFavourite && Intrinsics.areEqual(this.language, ((DictionaryEntity)other).language);
    }
}
