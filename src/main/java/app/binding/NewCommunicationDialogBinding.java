package app.binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_new_communication (built by NewCommunicationDialogFragment.createBinding): the
 * no and yes buttons and the name field.
 */
public final class NewCommunicationDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonNo;
    public final MaterialButton buttonYes;
    public final AppCompatEditText editTextName;
    /** The name field again, under the name the shared save-click listener reads. */
    public final AppCompatEditText nameInput;

    /**
     * buttonNo and buttonYes share a type, so their order must match the caller's.
     */
    public NewCommunicationDialogBinding(ConstraintLayout rootView, MaterialButton buttonNo, MaterialButton buttonYes, AppCompatEditText editTextName) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.editTextName = editTextName;
        // The same object as editTextName, so text read through either field is the same.
        this.nameInput = editTextName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
