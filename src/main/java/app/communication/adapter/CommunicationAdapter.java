/*
 * Shows Communication items as card rows. The constructor gives the base list adapter a
 * CommunicationDiffCallback and keeps the two click handlers. createItemViewHolder inflates each
 * row, finds its views and hands every new holder those same two handlers. Row and delete clicks
 * reach the handlers through the holder, together with the row position.
 */
package app.communication.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemCommunicationBinding;
import app.data.model.Communication;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import androidx.viewbinding.ViewBindings;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.saved.SavedDeleteClickHandler;
import com.pritatia.appm.ui.communication.saved.SavedItemClickHandler;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommunicationAdapter extends BaseListAdapter<Communication, CommunicationViewHolder> {
    public final Function1<Pair<Communication, Integer>, Unit> onClick;
    public final Function1<Pair<Communication, Integer>, Unit> onDeleteClick;

    @Override
    public final BaseViewHolder createItemViewHolder(int viewType, LayoutInflater inflater, RecyclerView parent) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params are resolved.
        View root = inflater.inflate(R.layout.list_item_communication, parent, false);
        // id always holds the id being looked up, so the exception below names the view that was
        // missing. For example, if button_delete is found but text_view_title is not, id is
        // text_view_title.
        int id;
        id = R.id.button_delete;
        MaterialButton buttonDelete = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (buttonDelete != null) {
            id = R.id.text_view_title;
            AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (textViewTitle != null) {
                // This cast requires the layout's root element to be a MaterialCardView.
                MaterialCardView rootView = (MaterialCardView) root;
                ListItemCommunicationBinding binding =
                        new ListItemCommunicationBinding(rootView, buttonDelete, textViewTitle);
                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                return new CommunicationViewHolder(rootView, binding, onClick, onDeleteClick);
            }
        }
        // This is reached only when a required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public CommunicationAdapter(SavedItemClickHandler onClick, SavedDeleteClickHandler onDeleteClick) {
        super(new CommunicationDiffCallback());
        // The handlers are cast through raw Function1, so they must accept a Pair of the
        // Communication and its Integer position.
        this.onClick = (Function1<Pair<Communication, Integer>, Unit>) (Function1) onClick;
        this.onDeleteClick = (Function1<Pair<Communication, Integer>, Unit>) (Function1) onDeleteClick;
    }
}
