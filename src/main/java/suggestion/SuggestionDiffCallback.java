package suggestion;

import androidx.recyclerview.widget.p_2;

import app.data.model.Suggestion;

import jvm.Intrinsics;

/**
 * Rows count as the same item when their ids match, and as unchanged only when the whole models
 * are equal.
 */
public final class SuggestionDiffCallback extends p_2.d_2<Suggestion> {
    public SuggestionDiffCallback() {
    }

    @Override
    public boolean a(Suggestion oldItem, Suggestion newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean b(Suggestion oldItem, Suggestion newItem) {
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
