/*
 * Groups a LinearLayoutCompat root with a divider view and a text view given by the caller, plus
 * an int viewType recorded at construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

// Every viewType has the LinearLayoutCompat as its root.
public final class OptionItemBinding implements ViewBinding {
    /**
     * Set once in the constructor and not validated, so any int is accepted.
     */
    public final int viewType;
    public final View divider;
    public final LinearLayoutCompat root;
    public final AppCompatTextView textView;

    public OptionItemBinding(LinearLayoutCompat root, View divider,
            AppCompatTextView textView, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.divider = divider;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch.
        switch (this.viewType) {
            default:
                return this.root;
        }
    }
}
