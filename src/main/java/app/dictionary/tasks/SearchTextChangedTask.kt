/*
 * After a 500 ms wait, updates the dictionary screen for the search text in the bundle. Blank text
 * clears the word list and sets the empty view and wrapper message from the source and identified
 * languages; other text hides both and starts a FindWordsTask on the view model.
 */
package app.dictionary.tasks

import android.os.Bundle
import android.view.View
import com.pritatia.appm.ui.dictionary.DictionaryFragment
import extensions.launchCoroutine
import kotlinx.coroutines.delay

class SearchTextChangedTask(
    private val args: Bundle,
    private val fragment: DictionaryFragment,
) {
    suspend fun run() {
        delay(500)
        val text = args.getString("text").orEmpty()
        if (text.isBlank()) {
            val sourceLang = args.getString("source_lang", "")
            val identifiedLanguages = args.getString("identified_languages", "")
            // A missing value gives "", which splits into one empty entry that any source text
            // contains.
            val availableLanguages = identifiedLanguages.split(", ")
            // Example: source "en" with identified "de, en" is valid; a blank source skips the
            // check and counts as valid.
            val isValidSource = if (availableLanguages.isNotEmpty() && !sourceLang.isNullOrBlank()) {
                availableLanguages.any { sourceLang.contains(it) }
            } else true
            val binding = fragment.binding
            binding.wrapperMessage.visibility = if (!isValidSource) View.VISIBLE else View.GONE
            fragment.adapter.value.submitList(emptyList())
            binding.emptyView.root.visibility = if (sourceLang.isNotEmpty()) View.VISIBLE else View.GONE
            binding.emptyView.textView.visibility = if (isValidSource) View.VISIBLE else View.GONE
        } else {
            val binding = fragment.binding
            binding.emptyView.root.visibility = View.GONE
            binding.wrapperMessage.visibility = View.GONE

            val viewModel = fragment.viewModel
            viewModel.launchCoroutine { FindWordsTask(viewModel, text).run() }
        }
    }
}
