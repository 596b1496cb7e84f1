/*
 * Backs a list of dictionary search results, drawing each row as a text view in which every
 * occurrence of query is bold and black. Count, items and ids come from the items field, so
 * replacing that field changes what is shown. Filtering is delegated to the
 * MainViewModel.SearchFilter given at construction.
 */
package app.search;

import app.data.model.DictionarySearch;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.main.MainViewModel;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class SearchResultAdapter extends ArrayAdapter {
	public List<DictionarySearch> items;
	public final Filter filter;
	public String query;

	public SearchResultAdapter(
		Context context,
		ArrayList<DictionarySearch> items,
		@NonNull MainViewModel.SearchFilter filter) {

		super(context, R.layout.list_item_dictionary_search, items);

		this.items = items;
		this.filter = filter;
		this.query = "";
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		return items.get(index);
	}

	@Override
	public long getItemId(int index) {
		// The position doubles as the id, so an item's id changes when the list changes.
		return index;
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public View getView(int position, View view, @NonNull ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		// A recycled row is reused; a new row is inflated and must be an AppCompatTextView, or the
		// cast throws.
		if (view == null) {
			View root = inflater.inflate(R.layout.list_item_dictionary_search, parent, false);
			if (root == null) {
				throw new NullPointerException("rootView");
			}
			view = (AppCompatTextView) root;
		}

		var res = items.get(position);

		var fat = new StyleSpan(Typeface.BOLD);
		var black = new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.black));

		var spannableString = new SpannableString(res.text);

		if (!StringsKt.isBlank(query)) {
			// Only the row text is lower-cased and the match is case-sensitive, so query must
			// already be in lower case to find anything; a blank query leaves the row plain.
			var text = res.text.toLowerCase(Locale.ROOT);
			var index = StringsKt.indexOf(text, query, 0, false);

			while (true) {
				if (index < 0) break;
				{
					// Bold and black are applied over the same range; new span objects are made
					// for every match.
					SpanHelper.applySpan(spannableString, fat, index, index + query.length());
					SpanHelper.applySpan(spannableString, black, index, index + query.length());
					fat = new StyleSpan(Typeface.BOLD);
					black = new ForegroundColorSpan(black.getForegroundColor());
					// The search resumes one past the last match, so overlapping hits are marked:
					// query "aa" in "aaa" marks ranges 0-2 and 1-3.
					index = StringsKt.indexOf(text, query, index + 1, false);
				}
			}
		}

		((TextView) view).setText(spannableString);

		return view;
	}
}
