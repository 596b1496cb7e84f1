package app.search2

import android.widget.Filter
import app.data.model.History
import java.util.Locale

class HistorySearchFilter(
    private val adapter: SearchOwner
) : Filter() {

    /**
     * Runs on the Filter's worker thread; the list handed back is published later by
     * publishResults.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // 1. Return if constraint (search text) is empty or null
        if (constraint.isNullOrBlank()) {
            // With no search term the adapter's current list is returned as is, so clearing the
            // search republishes whatever the adapter holds.
            return FilterResults().apply {
                // No search term: publish the adapter's full list.
                values = adapter.items
            }
        }

        // Both the query and the item text are lowercased with Locale.ROOT, so matching ignores
        // case the same way on every device locale.
        val query = constraint.toString().lowercase(Locale.ROOT)
        val filteredList = ArrayList<History>()

        // 2. Iterate through the ENTIRE original list for filtering.
        for (item in adapter.items) {
            // Check if the item matches the search criteria.
            // Headers (isHeader = true) are always kept.
            val matchesSearch = item.isHeader ||
                    item.source.lowercase(Locale.ROOT).contains(query) ||
                    item.result.lowercase(Locale.ROOT).contains(query)

            // Only add the item if it matches
            if (matchesSearch) {
                // Add the item to the filtered list
                filteredList.add(item)
            }
        }

        // Return the filtered list
        return FilterResults().apply {
            // Publish the final list of results
            values = filteredList.toList()
        }
    }

    /**
     * An empty filtered list still replaces the adapter's items; only null results leave them
     * unchanged.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        if (results != null) {
            // Update the main adapter list with the search results
            @Suppress("UNCHECKED_CAST")
            val newList = results.values as List<History>
            // Pass the new, filtered list to update the adapter's internal list and call notifyDataSetChanged
            adapter.updateItems(newList)
        }
    }
}
