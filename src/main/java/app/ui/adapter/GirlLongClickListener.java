/*
 * Long-click listener that GirlViewHolder sets on each bind; it passes the History and the
 * holder's adapter position at press time to onLongClick.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.History;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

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
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        owner.onLongClick.invoke(new Pair<>(model, Integer.valueOf(owner.getBindingAdapterPosition())));
        // Returning true consumes the press, so the row's click listener does not also fire.
        return true;
    }
}
