/*
 * Holds one history row: a type, source and target language codes and names, source and result
 * texts, a favourite flag and an optional communication id, plus a header flag and a result count.
 * The shorter constructor sets isHeader to false and resultCount to 0, then delegates to the full
 * constructor, which null-checks all seven String arguments. equals and hashCode cover every
 * field. matchesIdentifiedLanguage compares the base part of fromCode against the comma-separated
 * identifiedLanguages list.
 */
package app.data.model;

import androidx.activity.e_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class History {

	public final Integer id;
	/**
	 * Nullable: equals compares it by reference, which is exact for enum constants, and hashCode
	 * adds 0 when it is null.
	 */
	public final History.HistoryType type;
	public final String fromCode;
	public final String from;
	/**
	 * matchesIdentifiedLanguage reads this as codes joined by a comma and a space. It is never
	 * null after construction but may be blank.
	 */
	public final String identifiedLanguages;
	public final String toCode;
	public final String to;
	public final String source;
	public final String result;
	/**
	 * This is the only mutable field, and it takes part in equals and hashCode, so flip it only on
	 * rows that are not held in a hash-based set or map.
	 */
	public boolean isFavourite;
	public final Integer communicationId;
	public final boolean isHeader;
	public final int resultCount;

	@Override
	public final int hashCode() {
		// A null type, id or communicationId adds 0.
		return (((e_2.l(this.result, e_2.l(this.source, e_2.l(this.to, e_2.l(this.toCode, e_2.l(this.identifiedLanguages, e_2.l(this.from, e_2.l(this.fromCode, ((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.type == null ? 0 : this.type.hashCode())) * 31, 31), 31), 31), 31), 31), 31), 31) + (this.isFavourite ? 1 : 0)) * 31 + (this.communicationId != null ? this.communicationId.hashCode() : 0)) * 31 + (this.isHeader ? 1 : 0)) * 31 + this.resultCount;
	}

	/**
	 * Whether the base code of fromCode is among the identified languages; also true when there are none.
	 */
	public final boolean matchesIdentifiedLanguage() {
		String[] separators = new String[]{", "};
		// Splits on the exact two-character separator, so "en, fr" gives [en, fr], while "en,fr"
		// stays a single element that matches nothing.
		List languages = StringsKt.split(this.identifiedLanguages, separators, false, 0);
		String[] codeSeparators = new String[]{"_"};
		// Keeps the part of fromCode before the first underscore: "en_US" gives "en", and a code
		// with no underscore is used whole.
		String language = (String) CollectionsKt.first(StringsKt.split(this.fromCode, codeSeparators, false, 0));
		// The match is exact and case-sensitive. With identifiedLanguages "en, fr", fromCode
		// "en_US" returns true and "de_DE" returns false. A blank identifiedLanguages returns true
		// even though it was already split above.
		return StringsKt.isBlank(this.identifiedLanguages) || languages.isEmpty() || languages.contains(language);
	}

	@Override
	public final String toString() {
		return "History(id=" + this.id + ", " +
			"type=" + this.type + ", " +
			"fromCode=" + this.fromCode + ", " +
			"from=" + this.from + ", " +
			"identifiedLanguages=" + this.identifiedLanguages + ", " +
			"toCode=" + this.toCode + ", " +
			"to=" + this.to + ", " +
			"source=" + this.source + ", " +
			"result=" + this.result + ", " +
			"isFavourite=" + this.isFavourite + ", " +
			"communicationId=" + this.communicationId + ", " +
			"isHeader=" + this.isHeader + ", " +
			"resultCount=" + this.resultCount + ")";
	}

	/**
	 * Shorter form for ordinary rows: isHeader becomes false and resultCount becomes 0.
	 */
	public History(Integer id, History.HistoryType type, String fromCode, String from, String identifiedLanguages, String toCode, String to, String source, String result, boolean isFavourite, Integer communicationId) {
		this(id, type, fromCode, from, identifiedLanguages, toCode, to, source, result, isFavourite, communicationId, false, 0);
	}

	public History(Integer id, History.HistoryType type, String fromCode, String from, String identifiedLanguages, String toCode, String to, String source, String result, boolean isFavourite, Integer communicationId, boolean isHeader, int resultCount) {
		Intrinsics.checkNotNullParameter(fromCode, "fromCode");
		Intrinsics.checkNotNullParameter(from, "from");
		// This check also ensures that matchesIdentifiedLanguage, which splits the string without
		// its own null check, never receives null.
		Intrinsics.checkNotNullParameter(identifiedLanguages, "identifiedLanguages");
		Intrinsics.checkNotNullParameter(toCode, "toCode");
		Intrinsics.checkNotNullParameter(to, "to");
		Intrinsics.checkNotNullParameter(source, "source");
		Intrinsics.checkNotNullParameter(result, "result");
		this.id = id;
		this.type = type;
		this.fromCode = fromCode;
		this.from = from;
		this.identifiedLanguages = identifiedLanguages;
		this.toCode = toCode;
		this.to = to;
		this.source = source;
		this.result = result;
		this.isFavourite = isFavourite;
		this.communicationId = communicationId;
		this.isHeader = isHeader;
		this.resultCount = resultCount;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof History)) {
				return false;
			} else {

				if (!Intrinsics.areEqual(this.id, ((History) obj).id)) {
					return false;
				} else {

					if (this.type != ((History) obj).type) {
						return false;
					} else {

						if (!Intrinsics.areEqual(this.fromCode, ((History) obj).fromCode)) {
							return false;
						} else {

							if (!Intrinsics.areEqual(this.from, ((History) obj).from)) {
								return false;
							} else {

								if (!Intrinsics.areEqual(this.identifiedLanguages, ((History) obj).identifiedLanguages)) {
									return false;
								} else {

									if (!Intrinsics.areEqual(this.toCode, ((History) obj).toCode)) {
										return false;
									} else {

										if (!Intrinsics.areEqual(this.to, ((History) obj).to)) {
											return false;
										} else {

											if (!Intrinsics.areEqual(this.source, ((History) obj).source)) {
												return false;
											} else {

												if (!Intrinsics.areEqual(this.result, ((History) obj).result)) {
													return false;
												} else {

													if (this.isFavourite != ((History) obj).isFavourite) {
														return false;
													} else {

														if (!Intrinsics.areEqual(this.communicationId, ((History) obj).communicationId)) {
															return false;
														} else {

															if (this.isHeader != ((History) obj).isHeader) {
																return false;
															} else {

																return this.resultCount == ((History) obj).resultCount;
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

/**
 * Kinds of history row, each carrying an explicit numeric code.
 */
public enum HistoryType {
	TEXT(0),
	CAMERA(1),
	COMMUNICATION(3),
	RECORDING(4),
	TRANSLATING(5);
	/**
	 * This code is not the ordinal: COMMUNICATION has ordinal 2 but code 3, and no constant uses
	 * code 2, so ordinal() and code cannot stand in for each other.
	 */
	public final int code;
	HistoryType(int code) {
		this.code = code;
	}
}
}
