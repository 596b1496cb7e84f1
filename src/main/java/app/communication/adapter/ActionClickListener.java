/*
 * Handles clicks for two kinds of list row, chosen by type. With type 0, target is a
 * CommunicationViewHolder and payload a Communication, and the click is passed on as a delete
 * request. With any other type, target is a History and payload a WordViewHolder, and the click
 * toggles the favourite. The casts depend on callers passing the arguments in that order.
 */
package app.communication.adapter;

import android.view.View;

import app.data.model.Communication;
import app.data.model.History;
import app.ui.viewholder.WordViewHolder;

import com.pritatia.appm.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final Object payload;
    public final Object target;
    public final int type;

    public ActionClickListener(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        Object payload = this.payload;
        Object object = this.target;
        switch (type) {
            case 0:
                final CommunicationViewHolder viewHolder = (CommunicationViewHolder) object;
                final Communication communication = (Communication) payload;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(communication, "$model");
                // The position is read at click time, not at bind time, so the handler gets the
                // row's current index even if items moved after binding.
                viewHolder.onDeleteClick.invoke(new Pair(communication, viewHolder.getBindingAdapterPosition()));
                return;
            default:
                final History history = (History) object;
                final WordViewHolder viewHolder2 = (WordViewHolder) payload;
                int viewType = WordViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(history, "$history");
                Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                // The flag is flipped on the shared History object before the icon is chosen, so
                // the icon and the reported model both show the new state.
                history.isFavourite = !history.isFavourite;
                viewHolder2.binding.imageViewFavourite.setImageResource(history.isFavourite ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
                viewHolder2.onFavouriteClick.invoke(new Pair(history, viewHolder2.getBindingAdapterPosition()));
        }
    }
}
