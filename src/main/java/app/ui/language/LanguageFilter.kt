/*
 * Filters the adapter's languages by a search string, matching code or name case-insensitively and
 * always keeping header rows; performFiltering builds the list and publishResults passes it to
 * updateItems.
 */
package app.ui.language

import android.widget.Filter
import app.data.model.Language

class LanguageFilter(private val adapter: LanguageListAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults? {
        // Blank or null input gives back the full list.
        if (constraint.isNullOrBlank()) return FilterResults().apply { values = adapter.items.toList() }
        val filterPattern = constraint.toString().lowercase()
        val items = adapter.items.filter { item ->
            if (item.isHeader) true
            else {
                // For input "EN", a code "en_us" matches; an item with a null name can only match
                // on its code.
                item.code.lowercase().contains(filterPattern) ||
                item.name?.lowercase()?.contains(filterPattern) == true
            }
        }
        return FilterResults().apply { values = items.toList() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        if (results == null) return
        adapter.updateItems(results.values as List<Language>)
    }
}
