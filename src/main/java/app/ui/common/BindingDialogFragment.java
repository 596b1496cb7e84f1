/*
 * Dialog version of the binding fragment base. onCreateView builds the binding through
 * createBinding, which by default calls inflateBinding, and that default throws unless it is
 * overridden. The binding then stays in the binding field until onDestroyView sets it to null.
 * hasBinding reports whether it is currently set. onViewCreated forwards to a one-argument hook
 * whose default calls initViews. onStart sizes the dialog window.
 */
package app.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BindingDialogFragment<T extends ViewBinding> extends DialogFragment {

    public T binding;

    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup);
    }

    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither createBinding nor inflateBinding");
    }

    public final T getBinding() {
        T t10 = this.binding;
        if (t10 != null) {
            return t10;
        }
        // Call hasBinding first when the call may come after onDestroyView, to avoid this
        // exception.
        throw new IllegalStateException("Required value was null.".toString());
    }

    public final boolean hasBinding() {
        return this.binding != null;
    }

    public final boolean isBindingInitialized() {
        return hasBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        // Subclasses that override this hook without calling super skip initViews.
        initViews(view);
    }

    public void initViews(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = ((DialogFragment) this).getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                // With no window there is nothing to size, so the method returns early.
                return;
            }
            int width = -1;
            // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: the dialog fills
            // the screen width and its height fits the content.
            window.setLayout(width, -2);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is used as given; unlike the fragment base, it gets no theme or context
        // wrapping.
        this.binding = (T) createBinding(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
