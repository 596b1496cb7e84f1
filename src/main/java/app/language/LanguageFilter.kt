/*
 * Narrows the adapter's language list by a typed query and hands the matches back to the adapter.
 * performFiltering builds FilterResults from adapter.items, and publishResults casts their values
 * to List<Language> and passes them to setFilteredItems.
 */
package app.language

import android.widget.Filter
import app.data.model.Language

class LanguageFilter(
    private val adapter: LanguageAdapter,
) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults? {
        // A null or empty source list gives null results, which publishResults ignores.
        if (adapter.items.isNullOrEmpty()) {
            return null
        }

        // A blank query restores the full unfiltered list.
        if (constraint.isNullOrBlank()) {
            return FilterResults().apply { values = adapter.items }
        }

        val query = constraint.toString()
        // A language matches when its resourceName, name or englishName contains the query,
        // ignoring case. For example, "eng" matches an englishName of "English".
        val filtered = adapter.items.filter { language ->
            if (language.resourceName.contains(query, ignoreCase = true)) return@filter true
            if (language.name?.contains(query, ignoreCase = true) == true) return@filter true
            if (language.englishName.contains(query, ignoreCase = true)) return@filter true

            false
        }

        return FilterResults().apply { values = filtered }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        if (results != null) {
            val filtered = results.values as List<Language>
            adapter.setFilteredItems(filtered)
        }
    }
}
