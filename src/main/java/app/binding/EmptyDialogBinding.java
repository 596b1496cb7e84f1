/*
 * Inflates the empty dialog layout and wraps its FrameLayout root; no child views are looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;

public final class EmptyDialogBinding implements ViewBinding {
    public final FrameLayout root;

    public EmptyDialogBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static EmptyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // view.
        View inflate = inflater.inflate(R.layout.dialog_empty, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new EmptyDialogBinding((FrameLayout) inflate);
    }
}
