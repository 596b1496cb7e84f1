/*
 * Holds one record of five fields: id, from and to are fixed at construction, while name and
 * isAutoSaved can be reassigned later. The constructor rejects a null from, to or name through
 * Kotlin's parameter checks, but id may be null. equals compares all five fields in order, and
 * hashCode reads the same five, so any difference in any field makes two records unequal.
 */
package app.data.model;

import androidx.activity.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class Communication {
	/**
	 * Nullable: equals treats a null id as matching only another null id, and hashCode counts it
	 * as 0 before multiplying by 31.
	 */
	public final Integer id;
	public final String from;
	public final String to;

	/**
	 * This field is mutable and takes part in equals and hashCode, so change it only while the
	 * object is not held in a hash-based set or used as a map key.
	 */
	public String name;
	public boolean isAutoSaved;

	@Override
	public final int hashCode() {
		return e_2.l(this.name, e_2.l(this.to, e_2.l(this.from, ((this.id == null ? 0 : this.id.hashCode()) * 31), 31), 31), 31) + (this.isAutoSaved ? 1 : 0);
	}

	@Override
	public final String toString() {
		return "Communication(id=" + this.id + ", "
				+ "from=" + this.from + ", "
				+ "to=" + this.to + ", "
				+ "name=" + this.name + ", "
				+ "isAutoSaved=" + this.isAutoSaved + ")";
	}

	public final String getName() {
		return this.name;
	}

	public final boolean isAutoSaved() {
		return this.isAutoSaved;
	}

	public Communication(Integer id, String from, String to, String name, boolean isAutoSaved) {
		Intrinsics.checkNotNullParameter(from, "from");
		Intrinsics.checkNotNullParameter(to, "to");
		Intrinsics.checkNotNullParameter(name, "name");
		this.id = id;
		this.from = from;
		this.to = to;
		this.name = name;
		this.isAutoSaved = isAutoSaved;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof Communication)) {
				return false;
			} else {

				if (!Intrinsics.areEqual(this.id, ((Communication) obj).id)) {
					return false;
				} else {

					if (!Intrinsics.areEqual(this.from, ((Communication) obj).from)) {
						return false;
					} else {

						if (!Intrinsics.areEqual(this.to, ((Communication) obj).to)) {
							return false;
						} else {

							if (!Intrinsics.areEqual(this.name, ((Communication) obj).name)) {
								return false;
							} else {

								return this.isAutoSaved == ((Communication) obj).isAutoSaved;
							}
						}
					}
				}
			}
		}
	}
}
