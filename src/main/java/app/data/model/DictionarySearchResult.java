/*
 * Wraps a list of DictionarySearch hits together with a source language and an optional
 * identifiedLanguages string. result and sourceLang are null-checked, but identifiedLanguages is
 * not. equals compares the lists with List.equals, so two results are equal only when their hits
 * match element by element in the same order.
 */
package app.data.model;

import androidx.activity.e_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DictionarySearchResult {
	/**
	 * The list is stored as passed, without a copy, so later changes to it also change this
	 * object's equals and hashCode.
	 */
	public final List<DictionarySearch> result;
	public final String sourceLang;
	public final String identifiedLanguages;

	@Override
	public final int hashCode() {
		// identifiedLanguages may be null here, and a null value hashes to zero.
		return (this.identifiedLanguages == null ? 0 : this.identifiedLanguages.hashCode()) + e_2.l(this.sourceLang, this.result.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		return "DictionarySearchResult(result="  + this.result + ", sourceLang="  + this.sourceLang
				+ ", identifiedLanguages=" + this.identifiedLanguages + ")";
	}

	public DictionarySearchResult(List<DictionarySearch> result, String sourceLang, String identifiedLanguages) {
		Intrinsics.checkNotNullParameter(result, "result");
		Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
		this.result = result;
		this.sourceLang = sourceLang;
		this.identifiedLanguages = identifiedLanguages;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof DictionarySearchResult)) {
				return false;
			} else {

				if (!Intrinsics.areEqual(this.result, ((DictionarySearchResult) obj).result)) {
					return false;
				} else {

					if (!Intrinsics.areEqual(this.sourceLang, ((DictionarySearchResult) obj).sourceLang)) {
						return false;
					} else {

						return Intrinsics.areEqual(this.identifiedLanguages, ((DictionarySearchResult) obj).identifiedLanguages);
					}
				}
			}
		}
	}
}
