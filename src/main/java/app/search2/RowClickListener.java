package app.search2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatia.appm.R;

import app.data.model.History;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A click on a translation row's button: reports the row's item with its current position. The ♥
 * button (given its icon) first flips the item's favourite mark and its icon, so the callback
 * sees the new state.
 */
public final class RowClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final History model;
    public final Function1 callback;
    public final ImageView heart;

    public RowClickListener(RecyclerView.ViewHolder holder, History model, Function1 callback, ImageView heart) {
        this.holder = holder;
        this.model = model;
        this.callback = callback;
        this.heart = heart;
    }

    public RowClickListener(RecyclerView.ViewHolder holder, History model, Function1 callback) {
        this(holder, model, callback, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        // Only the constructor given a heart view flips the favourite mark.
        if (heart != null) {
            // The shared History object is changed in place, so the adapter's list holds the new
            // state before the callback runs.
            model.isFavourite = !model.isFavourite;
            heart.setImageResource(model.isFavourite ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
        }
        // The position is RecyclerView.NO_POSITION (-1) when the row is no longer bound to a
        // position in the adapter.
        callback.invoke(new Pair<>(model, holder.getBindingAdapterPosition()));
    }
}
