package app.ui.adapter;

import android.view.View;

import app.data.model.History;
import app.util.Intrinsics;
import app.util.Pair2;

/**
 * Long click on a BoyViewHolder row, reporting the bound history entry and the row's current
 * position.
 */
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
        Intrinsics.f(owner, "this$0");
        Intrinsics.f(model, "$model");
        owner.onLongClick.h(new Pair2<>(model, Integer.valueOf(owner.c())));
        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }
}
