/*
 * Holds the exit screen's views as typed final fields. The constructor stores the references it
 * receives, and getRoot hands back the layout root, so view lookups happen once, where the binding
 * is built.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_exit (built by ExitFragment.inflateBinding): the No and Yes buttons and the
 * card that opens the conversation screen.
 */
public final class FragmentExitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonNo;
    public final MaterialButton buttonYes;
    public final MaterialCardView wrapperCommunication;

    public FragmentExitBinding(ConstraintLayout rootView, MaterialButton buttonNo, MaterialButton buttonYes,
            MaterialCardView wrapperCommunication) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.wrapperCommunication = wrapperCommunication;
    }

    /**
     * Narrows the return type to ConstraintLayout, which a Java override may do, so callers can
     * use layout-specific methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
