/*
 * Pairs two Dictionary entries, source and result, with source and target language strings, and
 * the constructor requires all four to be non-null. equals delegates to Dictionary.equals for both
 * entries, so flipping either entry's isFavourite flag changes whether two results are equal. It
 * also changes the value hashCode returns.
 */
package app.data.model;

import androidx.activity.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryResult {
	public final Dictionary source;
	public final Dictionary result;
	public final String sourceLang;
	public final String targetLang;

	@Override
	public final int hashCode() {
		// Multiplies source's hash by 31, adds result's hash and multiplies by 31 again. It then
		// passes sourceLang through e_2.l and adds targetLang's hash, so both Dictionary hashes
		// are recomputed on every call.
		return this.targetLang.hashCode() + e_2.l(this.sourceLang, ((this.source.hashCode() * 31) + this.result.hashCode()) * 31, 31);
	}

	@Override
	public final String toString() {
		return "DictionaryResult(source="  + this.source + ", result="  + this.result + ", "
				+ "sourceLang=" + this.sourceLang + ", targetLang=" + this.targetLang + ")";
	}

	public DictionaryResult(Dictionary source, Dictionary result, String sourceLang, String targetLang) {
		Intrinsics.checkNotNullParameter(source, "source");
		Intrinsics.checkNotNullParameter(result, "result");
		Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
		Intrinsics.checkNotNullParameter(targetLang, "targetLang");
		this.source = source;
		this.result = result;
		this.sourceLang = sourceLang;
		this.targetLang = targetLang;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof DictionaryResult)) {
				return false;
			} else {

				if (!Intrinsics.areEqual(this.source, ((DictionaryResult) obj).source)) {
					return false;
				} else {

					if (!Intrinsics.areEqual(this.result, ((DictionaryResult) obj).result)) {
						return false;
					} else {

						if (!Intrinsics.areEqual(this.sourceLang, ((DictionaryResult) obj).sourceLang)) {
							return false;
						} else {

							return Intrinsics.areEqual(this.targetLang, ((DictionaryResult) obj).targetLang);
						}
					}
				}
			}
		}
	}
}
