/*
 * Holds the four views of the delete-all-history confirmation, each set once in the constructor.
 * It does no inflation or lookup, so the caller must pass views taken from the inflated
 * dialog_delete_all_history layout. getRoot returns the LinearLayoutCompat given first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of dialog_delete_all_history: a confirmation with cancel and delete buttons and a close icon. */
public final class DeleteAllHistoryBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonDelete;
    public final AppCompatImageView imageViewClose;

    /**
     * The two buttons share a type, so only their argument order decides which one becomes
     * buttonDelete.
     */
    public DeleteAllHistoryBinding(LinearLayoutCompat root, MaterialButton buttonCancel, MaterialButton buttonDelete, AppCompatImageView imageViewClose) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonDelete = buttonDelete;
        this.imageViewClose = imageViewClose;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
