/*
 * Holds one word entry as a flat record: a numeric localId, a string id, the word text and its
 * language, and one string for each kind of lexical data. Only isFavourite can be reassigned after
 * construction. The constructor null-checks every String except audioFile, which makes audioFile
 * the one nullable field. equals compares all sixteen fields in constructor parameter order, and
 * hashCode reads the same fields, so two entries that differ only in isFavourite are unequal.
 */
package app.data.model;

import androidx.activity.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class Dictionary {
	/**
	 * equals compares this first, with plain int equality and before any string, so entries with
	 * different localId values are unequal even when every text field matches.
	 */
	public final int localId;
	public final String id;
	public final String text;
	public final String language;
	public final String lexicalCategory;
	public final String semanticClasses;
	public final String phoneticSpelling;
	public final String dialects;
	/**
	 * This is the only field the constructor lets be null: hashCode adds 0 for it, and equals
	 * compares it with a null-tolerant check.
	 */
	public final String audioFile;
	public final String definitions;
	public final String derivatives;
	public final String synonyms;
	public final String antonyms;
	public final String rhymes;
	public final String examples;
	/**
	 * This flag is mutable and part of both equals and hashCode. Toggling it on an entry held in a
	 * HashSet, or used as a HashMap key, leaves the entry under its old hash, so remove the entry
	 * before changing the flag and add it back afterwards.
	 */
	public boolean isFavourite;

	@Override
	public final int hashCode() {
		// Starts from localId times 31 and passes each string through e_2.l in constructor order,
		// inserting audioFile's hash (0 when null) after dialects. It then adds 1 when isFavourite
		// is set, multiplies that by 31 and adds language's hash last. The constructor check means
		// language is never null here.
		return this.language.hashCode() + (e_2.l(this.examples, e_2.l(this.rhymes, e_2.l(this.antonyms, e_2.l(this.synonyms, e_2.l(this.derivatives, e_2.l(this.definitions, (e_2.l(this.dialects, e_2.l(this.phoneticSpelling, e_2.l(this.semanticClasses, e_2.l(this.lexicalCategory, e_2.l(this.text, e_2.l(this.id, this.localId * 31, 31), 31), 31), 31), 31), 31) + (this.audioFile == null ? 0 : this.audioFile.hashCode())) * 31, 31), 31), 31), 31), 31), 31) + (this.isFavourite ? 1 : 0)) * 31;
	}

	@Override
	public final String toString() {
		// Fields appear in constructor parameter order, so language is printed last, after
		// isFavourite.
		return "Dictionary(localId="  + this.localId + ", "
				+ "id="  + this.id + ", "
				+ "text="  + this.text + ", "
				+ "lexicalCategory="  + this.lexicalCategory + ", "
				+ "semanticClasses="  + this.semanticClasses + ", "
				+ "phoneticSpelling="  + this.phoneticSpelling + ", "
				+ "dialects="  + this.dialects + ", "
				+ "audioFile="  + this.audioFile + ", "
				+ "definitions="  + this.definitions + ", "
				+ "derivatives="  + this.derivatives + ", "
				+ "synonyms="  + this.synonyms + ", "
				+ "antonyms="  + this.antonyms + ", "
				+ "rhymes="  + this.rhymes + ", "
				+ "examples="  + this.examples + ", "
				+ "isFavourite="  + this.isFavourite + ", "
				+ "language=" + this.language + ")";
	}

	/**
	 * Arguments run in a different order from the field declarations: language comes last, after
	 * isFavourite, so positional callers must keep language at the end.
	 */
	public Dictionary(int localId, String id, String text, String lexicalCategory, String semanticClasses, String phoneticSpelling, String dialects, String audioFile, String definitions, String derivatives, String synonyms, String antonyms, String rhymes, String examples, boolean isFavourite, String language) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(lexicalCategory, "lexicalCategory");
		Intrinsics.checkNotNullParameter(semanticClasses, "semanticClasses");
		Intrinsics.checkNotNullParameter(phoneticSpelling, "phoneticSpelling");
		Intrinsics.checkNotNullParameter(dialects, "dialects");
		Intrinsics.checkNotNullParameter(definitions, "definitions");
		Intrinsics.checkNotNullParameter(derivatives, "derivatives");
		Intrinsics.checkNotNullParameter(synonyms, "synonyms");
		Intrinsics.checkNotNullParameter(antonyms, "antonyms");
		Intrinsics.checkNotNullParameter(rhymes, "rhymes");
		Intrinsics.checkNotNullParameter(examples, "examples");
		Intrinsics.checkNotNullParameter(language, "language");
		this.localId = localId;
		this.id = id;
		this.text = text;
		this.lexicalCategory = lexicalCategory;
		this.semanticClasses = semanticClasses;
		this.phoneticSpelling = phoneticSpelling;
		this.dialects = dialects;
		// audioFile is stored without a null check, unlike every other String argument.
		this.audioFile = audioFile;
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
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof Dictionary)) {
				return false;
			} else {

				if (this.localId != ((Dictionary) obj).localId) {
					return false;
				} else {

					if (!Intrinsics.areEqual(this.id, ((Dictionary) obj).id)) {
						return false;
					} else {

						if (!Intrinsics.areEqual(this.text, ((Dictionary) obj).text)) {
							return false;
						} else {

							if (!Intrinsics.areEqual(this.lexicalCategory, ((Dictionary) obj).lexicalCategory)) {
								return false;
							} else {

								if (!Intrinsics.areEqual(this.semanticClasses, ((Dictionary) obj).semanticClasses)) {
									return false;
								} else {

									if (!Intrinsics.areEqual(this.phoneticSpelling, ((Dictionary) obj).phoneticSpelling)) {
										return false;
									} else {

										if (!Intrinsics.areEqual(this.dialects, ((Dictionary) obj).dialects)) {
											return false;
										} else {

											if (!Intrinsics.areEqual(this.audioFile, ((Dictionary) obj).audioFile)) {
												return false;
											} else {

												if (!Intrinsics.areEqual(this.definitions, ((Dictionary) obj).definitions)) {
													return false;
												} else {

													if (!Intrinsics.areEqual(this.derivatives, ((Dictionary) obj).derivatives)) {
														return false;
													} else {

														if (!Intrinsics.areEqual(this.synonyms, ((Dictionary) obj).synonyms)) {
															return false;
														} else {

															if (!Intrinsics.areEqual(this.antonyms, ((Dictionary) obj).antonyms)) {
																return false;
															} else {

																if (!Intrinsics.areEqual(this.rhymes, ((Dictionary) obj).rhymes)) {
																	return false;
																} else {

																	if (!Intrinsics.areEqual(this.examples, ((Dictionary) obj).examples)) {
																		return false;
																	} else {

																		if (this.isFavourite != ((Dictionary) obj).isFavourite) {
																			return false;
																		} else {

																			// language is compared last, so it decides the
																			// result only after all fifteen earlier fields
																			// match.
																			return Intrinsics.areEqual(this.language, ((Dictionary) obj).language);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
