/*
 * Long-click listener that BoyViewHolder builds on each bind; it hands the row's History and its
 * current adapter position to the holder's long-click callback.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.History;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class BoyLongClickListener implements View.OnLongClickListener {
    public final BoyViewHolder owner;
    public final History model;

    public BoyLongClickListener(BoyViewHolder owner, History model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View it) {
        BoyViewHolder owner = this.owner;
        History model = this.model;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        owner.onLongClick.invoke(new Pair<>(model, Integer.valueOf(owner.getBindingAdapterPosition())));
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
