/*
 * Shows one communication row. bind sets the title text and attaches two listeners that read this
 * holder's handler fields: a row click through BoyClickListener with type 1, and a delete click
 * through ActionClickListener with type 0. Both listeners get this holder and the bound model.
 */
package app.communication.adapter;

import app.binding.ListItemCommunicationBinding;
import app.data.model.Communication;
import app.ui.adapter.BoyClickListener;
import app.ui.base.BaseViewHolder;

import com.google.android.material.card.MaterialCardView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommunicationViewHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE =0;
    public final ListItemCommunicationBinding binding;
    public final Function1<Pair<Communication,Integer>, Unit> onClick;
    public final Function1<Pair<Communication,Integer>, Unit> onDeleteClick;

    @Override
    public final void bind(Object model1) {
        Communication model = (Communication) model1;
        Intrinsics.checkNotNullParameter(model, "model");
        this.binding.textViewTitle.setText(model.name);
        // Listeners are replaced on every bind because holders are recycled; each new listener
        // captures the model currently shown.
        this.itemView.setOnClickListener(new BoyClickListener( this, model, 1));
        this.binding.buttonDelete.setOnClickListener(new ActionClickListener(this, 0, model));

    }

    public CommunicationViewHolder(MaterialCardView rootView, ListItemCommunicationBinding binding, Function1 onClick, Function1 onDeleteClick) {
        super(rootView);
        // Null handlers are rejected here, before any row can be bound.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.binding = binding;
        this.onClick = onClick;
        this.onDeleteClick = onDeleteClick;

    }
}
