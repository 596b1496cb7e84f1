/*
 * Holds a response's meta, sections, options and tag, fixed at construction; the section list is
 * stored as given, so later changes to it show through.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseData {
	public static final int DEFAULT_VALUE;
	public final Meta meta;
	public final List<Section> items;
	public final Options options;
	public final String tag;

	static {
		DEFAULT_VALUE = 0;
		Collections.unmodifiableList(new ArrayList<>());
	}

	public ResponseData(
		Meta meta,
		List<Section> items,
		Options options,
		String tag) {

		this.meta = meta;
		this.items = items;
		this.options = options;
		this.tag = tag;
	}

	/**
	 * Starting values for assembly: null meta and options, empty items and an empty tag.
	 */
	public static final class Builder {
		public Meta meta = null;
		public final ArrayList<Section> items = new ArrayList<>();
		public Options options = null;
		public String tag = "";
	}

}
