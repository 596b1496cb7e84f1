/*
 * Holds one search hit as three strings, id, text and language, each null-checked at construction.
 * equals compares them in that order, and hashCode reads the same three, starting from id's hash
 * times 31 and adding language's hash last.
 */
package app.data.model;

import androidx.activity.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class DictionarySearch {
	public final String id;
	public final String text;
	public final String language;

	@Override
	public final int hashCode() {
		// The constructor checks guarantee that none of these three fields is null, so no null
		// branch is needed here.
		return this.language.hashCode() + e_2.l(this.text, this.id.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		return "DictionarySearch(id="  + this.id + ", text="  + this.text + ", language=" + this.language + ")";
	}

	public DictionarySearch(String id, String text, String language) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(language, "language");
		this.id = id;
		this.text = text;
		this.language = language;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof DictionarySearch)) {
				return false;
			} else {

				if (!Intrinsics.areEqual(this.id, ((DictionarySearch) obj).id)) {
					return false;
				} else {

					if (!Intrinsics.areEqual(this.text, ((DictionarySearch) obj).text)) {
						return false;
					} else {

						return Intrinsics.areEqual(this.language, ((DictionarySearch) obj).language);
					}
				}
			}
		}
	}
}
