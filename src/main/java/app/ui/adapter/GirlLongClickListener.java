package app.ui.adapter;

import android.view.View;

import app.data.model.History;
import app.util.Intrinsics;
import app.util.Pair2;

/**
 * Long click on a GirlViewHolder row, forwarding the history entry and current position.
 */
@SuppressWarnings("unchecked")
public final class GirlLongClickListener implements View.OnLongClickListener {
    public final GirlViewHolder owner;
    public final History model;

    public GirlLongClickListener(GirlViewHolder owner, History model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View it) {
        GirlViewHolder owner = this.owner;
        History model = this.model;
        Intrinsics.f(owner, "this$0");
        Intrinsics.f(model, "$model");
        owner.onLongClick.h(new Pair2<>(model, Integer.valueOf(owner.c())));
        // Returning true consumes the long press so no ordinary click fires after it.
        return true;
    }
}
