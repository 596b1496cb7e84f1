/*
 * Wraps a single AppCompatTextView as a ViewBinding, built from a view the caller already holds,
 * with no inflation or child lookup.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

// Returns the AppCompatTextView itself from getRoot().
public final class TextBinding implements ViewBinding {
    public final AppCompatTextView textView;

    public TextBinding(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return textView;
    }
}
