/*
 * Holds one saved-conversation row's card root, title and delete button as final fields that the
 * constructor sets from the references it is given.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Binding of list_item_communication: one saved conversation's title and its delete button. */
public final class ListItemCommunicationBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialButton buttonDelete;
    public final AppCompatTextView textViewTitle;

    public ListItemCommunicationBinding(MaterialCardView root, MaterialButton buttonDelete, AppCompatTextView textViewTitle) {
        this.root = root;
        this.buttonDelete = buttonDelete;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Returns the MaterialCardView root typed as the View that ViewBinding declares.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
