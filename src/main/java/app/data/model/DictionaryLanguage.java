/*
 * Holds three strings, fullCode, code and name, each null-checked at construction. The no-argument
 * constructor sets all three to an empty string. equals compares the three in order and hashCode
 * reads the same three, so any two instances built with no arguments are equal.
 */
package app.data.model;

import androidx.activity.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryLanguage {
	public final String fullCode;
	public final String code;
	public final String name;

	@Override
	public final int hashCode() {
		// Starts from fullCode's hash times 31, passes code through e_2.l and adds name's hash
		// last.
		return this.name.hashCode() + e_2.l(this.code, this.fullCode.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		return "DictionaryLanguage(fullCode="  + this.fullCode + ", code="  + this.code + ", name=" + this.name + ")";
	}

	public DictionaryLanguage(String fullCode, String code, String name) {
		Intrinsics.checkNotNullParameter(fullCode, "fullCode");
		Intrinsics.checkNotNullParameter(code, "code");
		Intrinsics.checkNotNullParameter(name, "name");
		this.fullCode = fullCode;
		this.code = code;
		this.name = name;
	}

	public DictionaryLanguage() {
		this("", "", "");
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof DictionaryLanguage)) {
				return false;
			} else {

				if (!Intrinsics.areEqual(this.fullCode, ((DictionaryLanguage) obj).fullCode)) {
					return false;
				} else {

					if (!Intrinsics.areEqual(this.code, ((DictionaryLanguage) obj).code)) {
						return false;
					} else {

						return Intrinsics.areEqual(this.name, ((DictionaryLanguage) obj).name);
					}
				}
			}
		}
	}
}
