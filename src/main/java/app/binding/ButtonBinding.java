/*
 * Wraps a single MaterialButton as a ViewBinding with no inflation or child lookup; callers build
 * it from a button they already hold.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

// Returns the MaterialButton itself from getRoot().
public final class ButtonBinding implements ViewBinding {
    public final MaterialButton button;

    public ButtonBinding(MaterialButton button) {
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return button;
    }
}
