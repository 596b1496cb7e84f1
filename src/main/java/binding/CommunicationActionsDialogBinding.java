/*
 * The class holds a message-actions dialog's views: a linear root with two buttons, passed in
 * ready-made rather than inflated here.
 */
package binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_communication_actions (built by CommunicationActionsDialogFragment.createBinding):
 * the add-to-favourites and delete buttons of one message.
 */
public final class CommunicationActionsDialogBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialButton buttonAddToFavorites;
    public final MaterialButton buttonDelete;

    public CommunicationActionsDialogBinding(LinearLayoutCompat rootView, MaterialButton buttonAddToFavorites, MaterialButton buttonDelete) {
        this.rootView = rootView;
        this.buttonAddToFavorites = buttonAddToFavorites;
        this.buttonDelete = buttonDelete;
    }

    /**
     * Returning LinearLayoutCompat narrows ViewBinding's View return type, so callers need no
     * cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
