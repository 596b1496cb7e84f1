package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_no_internet (built by NoInternetDialogFragment.createBinding): the exit and
 * retry buttons; the title and subtitle are only checked for.
 */
public final class NoInternetDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonExit;
    public final MaterialButton buttonRetry;

    /**
     * Only the two buttons are stored. buttonExit and buttonRetry share a type, so swapping them
     * still compiles.
     */
    public NoInternetDialogBinding(ConstraintLayout rootView, MaterialButton buttonExit, MaterialButton buttonRetry) {
        this.rootView = rootView;
        this.buttonExit = buttonExit;
        this.buttonRetry = buttonRetry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
