/*
 * Holds one favourites row, which can carry a Dictionary entry, a History entry, both or neither,
 * plus a header flag and a result count. The constructor takes a fill bitmask that replaces
 * selected arguments with defaults, and it null-checks no argument. equals and hashCode cover all
 * five fields, and hashCode counts a null id, dictionary or history as 0.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Favourite {

	public final Integer id;
	public final boolean isHeader;
	public final int resultCount;
	public final Dictionary dictionary;
	public final History history;

	public Favourite(Integer id, boolean isHeader, int resultCount, Dictionary dictionary, History history, int fill) {
		// Bits 2, 4, 8 and 16 of fill force isHeader to false, resultCount to 0, dictionary to
		// null and history to null. Bit 1 is never read, so id is always kept. For example, fill
		// 24 keeps the given isHeader and resultCount but drops both entries, and fill 0 keeps
		// every argument.
		boolean header = (fill & 2) != 0 ? false : isHeader;
		int count = (fill & 4) != 0 ? 0 : resultCount;
		Dictionary dictionaryEntry = (fill & 8) != 0 ? null : dictionary;
		History historyEntry = (fill & 16) != 0 ? null : history;
		this.id = id;
		this.isHeader = header;
		this.resultCount = count;
		this.dictionary = dictionaryEntry;
		this.history = historyEntry;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else {

			if (!(obj instanceof Favourite)) {
				return false;
			} else {

				if (!Intrinsics.areEqual(this.id, ((Favourite) obj).id)) {
					return false;
				} else {

					if (this.isHeader != ((Favourite) obj).isHeader) {
						return false;
					} else {

						if (this.resultCount != ((Favourite) obj).resultCount) {
							return false;
						} else {

							if (!Intrinsics.areEqual(this.dictionary, ((Favourite) obj).dictionary)) {
								return false;
							} else {

								return Intrinsics.areEqual(this.history, ((Favourite) obj).history);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final int hashCode() {
		return (((((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.isHeader ? 1 : 0)) * 31 + this.resultCount) * 31 + (this.dictionary == null ? 0 : this.dictionary.hashCode())) * 31) + (this.history == null ? 0 : this.history.hashCode());
	}

	@Override
	public final String toString() {
		return "Favourite(id="  + this.id + ", isHeader="  + this.isHeader + ", "
				+ "resultCount="  + this.resultCount + ", dictionary="  + this.dictionary + ", "
				+ "history=" + this.history + ")";
	}
}
