package app.data.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Detected language with its score; languageTag is not null-checked, and a null tag hashes to zero.
 */
public final class IdentifiedLanguage {

	public final String languageTag;
	public final float confidence;

	public IdentifiedLanguage(String languageTag, float confidence) {
		this.languageTag = languageTag;
		this.confidence = confidence;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof IdentifiedLanguage)) {
				return false;
			} else {

				if (!Intrinsics.areEqual(this.languageTag, ((IdentifiedLanguage) obj).languageTag)) {
					return false;
				} else {

					// Float.compare makes NaN equal to itself and 0.0 differ from -0.0, matching
					// the hash below.
					return Float.compare(this.confidence, ((IdentifiedLanguage) obj).confidence) == 0;
				}
			}
		}
	}

	@Override
	public final int hashCode() {
		// Hashes the raw float bits so it stays consistent with the equality check above; a null
		// tag adds 0.
		return (this.languageTag == null ? 0 : this.languageTag.hashCode()) * 31 + Float.floatToIntBits(this.confidence);
	}

	@Override
	public final String toString() {
		return "IdentifiedLanguage(languageTag=" + this.languageTag + ", "
				+ "confidence=" + this.confidence + ")";
	}
}
