package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_delete_communication (built by DeleteCommunicationDialogFragment.createBinding):
 * the no and yes buttons; the title is only checked for.
 */
public final class DeleteCommunicationDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonNo;
    public final MaterialButton buttonYes;

    /**
     * Only the root and the no and yes buttons are kept, and no title view is held.
     */
    public DeleteCommunicationDialogBinding(ConstraintLayout rootView, MaterialButton buttonNo, MaterialButton buttonYes) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
    }

    /**
     * Returns the stored ConstraintLayout, narrowing the View type of ViewBinding.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
