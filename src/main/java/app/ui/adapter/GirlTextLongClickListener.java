package app.ui.adapter;

import android.view.View;

import app.data.model.History;
import app.util.Intrinsics;
import app.util.Pair2;

/**
 * Long click on a GirlTextViewHolder row, reporting the history entry with the holder's position
 * at press time.
 */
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
        Intrinsics.f(owner, "this$0");
        Intrinsics.f(model, "$model");
        owner.onLongClick.h(new Pair2<>(model, Integer.valueOf(owner.c())));
        // Returning true consumes the long press so no click follows.
        return true;
    }
}
