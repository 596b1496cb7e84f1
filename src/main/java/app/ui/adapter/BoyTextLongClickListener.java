/*
 * Long-click listener that BoyTextViewHolder creates on each bind, sending the bound History and
 * the row's position at the moment of the press to onLongClick.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.History;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class BoyTextLongClickListener implements View.OnLongClickListener {
    public final BoyTextViewHolder owner;
    public final History model;

    public BoyTextLongClickListener(BoyTextViewHolder owner, History model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View it) {
        BoyTextViewHolder owner = this.owner;
        History model = this.model;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        owner.onLongClick.invoke(new Pair<>(model, Integer.valueOf(owner.getBindingAdapterPosition())));
        // True consumes the long press, so the row's click listener is not also run for it.
        return true;
    }
}
