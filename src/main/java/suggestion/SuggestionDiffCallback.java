/*
 * DiffUtil callback that treats suggestions with equal ids as the same item and redraws one only
 * when equals reports the whole object changed.
 */
package suggestion;

import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Suggestion;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionDiffCallback extends DiffUtil.ItemCallback<Suggestion> {
    public SuggestionDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(Suggestion oldItem, Suggestion newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Suggestion oldItem, Suggestion newItem) {
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
