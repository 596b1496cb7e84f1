/*
 * The adapter's full items list is filtered against the search text on the Filter's worker thread.
 * The result goes back to the adapter's updateItems on the UI thread, and the full list is left
 * unchanged.
 */
package app.ui.viewholder;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.model.Favourite;

/**
 * The favourites search: keeps the header and the rows whose source, translation or dictionary
 * word contains the search text (case ignored); an empty text shows the whole list again.
 */
public final class FavouritesAdapterDelegate extends Filter {
    public final FavouritesAdapter adapter;

    public FavouritesAdapterDelegate(FavouritesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List<Favourite> items = adapter.items;
        // Whitespace-only text counts as empty, and in that case the full list itself is returned,
        // not a copy.
        if (constraint == null || constraint.toString().trim().isEmpty()) {
            results.values = items;
            return results;
        }
        // The query is lowercased but not trimmed, so "cat " matches only texts that contain "cat"
        // followed by a space.
        String query = constraint.toString().toLowerCase(Locale.ROOT);
        List<Favourite> filtered = new ArrayList<>();
        for (Favourite item : items) {
            // Headers are kept whatever the query, so searching [header, a, b] with no match still
            // shows [header].
            if (item.isHeader || matches(item, query)) {
                filtered.add(item);
            }
        }
        results.values = filtered;
        return results;
    }

    private static boolean matches(Favourite item, String query) {
        // A row that has history is judged only on its source and result, and its dictionary text
        // is not checked.
        if (item.history != null) {
            return contains(item.history.source, query) || contains(item.history.result, query);
        }
        return item.dictionary != null && contains(item.dictionary.text, query);
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (results != null && results.values != null) {
            adapter.updateItems((List<Favourite>) results.values);
        }
    }
}
