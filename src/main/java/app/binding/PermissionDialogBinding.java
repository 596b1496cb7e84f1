/*
 * Holds the permission dialog's allow button and its two texts as final fields set by the
 * constructor; getRoot returns the LinearLayoutCompat root with that exact type.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_permission (built by PermissionDialogFragment.createBinding): the title and
 * subtitle that name the permission, and the allow button.
 */
public final class PermissionDialogBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialButton buttonAllow;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewTitle;

    /**
     * The two AppCompatTextView parameters come subtitle first, then title. Swapping them at a
     * call site still compiles and puts each text in the other view.
     */
    public PermissionDialogBinding(LinearLayoutCompat rootView, MaterialButton buttonAllow,
            AppCompatTextView textViewSubtitle, AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonAllow = buttonAllow;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
