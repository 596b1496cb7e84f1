/*
 * Pairs a FrameLayout root with a MaterialRadioButton, both supplied by the caller; getRoot
 * returns the frame, and the radio button is reached only through its field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioRowBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialRadioButton radioButton;

    public RadioRowBinding(FrameLayout root, MaterialRadioButton radioButton) {
        this.root = root;
        this.radioButton = radioButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
