package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

// Shared by two layouts; viewType tells whether the root is an AppCompatTextView (0)
// or a MaterialRadioButton (any other value).
public final class TextItemBinding implements ViewBinding {
    public final int viewType;
    public final TextView textView;

    public TextItemBinding(TextView textView, int viewType) {
        this.viewType = viewType;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Any nonzero viewType is treated as the radio-button layout. A mismatched view and
        // viewType throws ClassCastException here.
        switch (this.viewType) {
            case 0:
                return (AppCompatTextView) this.textView;
        }
        return (MaterialRadioButton) this.textView;
    }
}
