/*
 * Holds the unfavourite-all confirmation dialog's views as typed final fields, so callers skip
 * repeated lookups. The constructor only stores the references it is given, so whoever builds the
 * binding must find each view first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of dialog_unfavourite_all: a confirmation with cancel and unfavourite-all buttons and a close icon. */
public final class DialogUnfavouriteAllBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonUnfavouriteAll;
    public final AppCompatImageView imageViewClose;

    public DialogUnfavouriteAllBinding(LinearLayoutCompat root, MaterialButton buttonCancel, MaterialButton buttonUnfavouriteAll, AppCompatImageView imageViewClose) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonUnfavouriteAll = buttonUnfavouriteAll;
        this.imageViewClose = imageViewClose;
    }

    /**
     * Returns the LinearLayoutCompat root typed as a plain View, as the ViewBinding interface
     * declares it; callers needing the layout type read the root field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
