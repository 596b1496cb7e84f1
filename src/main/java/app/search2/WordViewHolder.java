/*
 * A word row: bind shows a History's source and result text, picks a filled or outline heart from
 * isFavourite, and gives each of three views a RowClickListener built from the model and one of
 * the delete, favourite or speak callbacks.
 */
package app.search2;

import app.binding.ItemWordBinding;
import app.data.model.History;
import app.ui.base.BaseViewHolder;

import com.pritatia.appm.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class WordViewHolder extends BaseViewHolder {
    public static final int TYPE = 0;
    public final ItemWordBinding binding;
    public final Function1<Pair<History, Integer>, Unit> onDeleteClick;
    public final Function1<Pair<History, Integer>, Unit> onFavouriteClick;
    public final Function1<Pair<History, Integer>, Unit> onSpeakClick;

    /**
     * The callbacks arrive as raw Function1 but are stored as callbacks taking a History paired
     * with a position; all three are null-checked.
     */
    public WordViewHolder(MaterialCardView root, ItemWordBinding binding, Function1 onDeleteClick, Function1 onFavouriteClick, Function1 onSpeakClick) {
        super(root);
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Intrinsics.checkNotNullParameter(onSpeakClick, "onSpeakClick");
        this.binding = binding;
        this.onDeleteClick = onDeleteClick;
        this.onFavouriteClick = onFavouriteClick;
        this.onSpeakClick = onSpeakClick;
    }

    @Override // app.ui.base.BaseViewHolder
    public final void bind(Object item) {
        // Each bind builds new listeners that capture the current model, replacing those left from
        // a recycled row.
        History model = (History) item;
        Intrinsics.checkNotNullParameter(model, "model");
        ItemWordBinding binding = this.binding;
        binding.g.setText(model.result);
        binding.f.setText(model.source);
        // The heart reflects isFavourite at bind time only.
        binding.d.setImageResource(model.isFavourite ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
        binding.c.setOnClickListener(new RowClickListener(this, model, onDeleteClick));
        // The favourite listener also receives binding.d, the same view whose icon was just set.
        binding.d.setOnClickListener(new RowClickListener(this, model, onFavouriteClick, binding.d));
        // RowClickListener routes clicks on this view to onSpeakClick.
        RowClickListener listener2 = new RowClickListener(this, model, onSpeakClick);
        binding.e.setOnClickListener(listener2);
    }
}
