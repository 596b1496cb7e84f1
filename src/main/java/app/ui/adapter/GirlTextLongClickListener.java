/*
 * Long-click listener created on each GirlTextViewHolder bind, sending the History and the row's
 * position at the time of the press to onLongClick.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.History;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class GirlTextLongClickListener implements View.OnLongClickListener {
    public final GirlTextViewHolder owner;
    public final History model;

    public GirlTextLongClickListener(GirlTextViewHolder owner, History model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View it) {
        GirlTextViewHolder owner = this.owner;
        History model = this.model;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        owner.onLongClick.invoke(new Pair<>(model, Integer.valueOf(owner.getBindingAdapterPosition())));
        // True consumes the event, so a long press does not also count as a click.
        return true;
    }
}
