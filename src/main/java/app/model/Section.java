/*
 * Holds a named section; the constructor takes entries before name and keeps the given list
 * reference.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
	public static final int DEFAULT_VALUE;

	public final String name;
	public final List<Entry> entries;

	static {
		DEFAULT_VALUE = 0;
		Collections.unmodifiableList(new ArrayList<>());
	}

	public Section(List<Entry> entries, String name) {
		this.name = name;
		this.entries = entries;
	}

}
