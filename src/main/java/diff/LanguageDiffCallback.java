package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Language;

/**
 * Diff of the language lists (LanguageListAdapter): rows are the same language when their codes
 * match (header rows, which have no code, when their titles match); contents compare every field,
 * so a changed selection redraws the row.
 */
public final class LanguageDiffCallback extends DiffUtil.ItemCallback<Language> {
    @Override
    public boolean areItemsTheSame(Language oldItem, Language newItem) {
        // A header never matches a language row; two headers match by name, which may be null on
        // both.
        if (oldItem.isHeader || newItem.isHeader) {
            return oldItem.isHeader == newItem.isHeader && java.util.Objects.equals(oldItem.name, newItem.name);
        }
        // Language rows need a non-null code here, or equals throws.
        return oldItem.code.equals(newItem.code);
    }

    @Override
    public boolean areContentsTheSame(Language oldItem, Language newItem) {
        // isSelected is compared as well as equals, so a selection change redraws the row whatever
        // equals covers.
        return oldItem.equals(newItem) && oldItem.isSelected == newItem.isSelected;
    }
}
