package app.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A binding whose text view carries a clickable span; the span takes its colour from that view.
 */
public abstract class LinkedSpanBinding implements ViewBinding {
    public final TextView textView;

    /**
     * The view is stored once and is final, so the span's view never changes.
     */
    protected LinkedSpanBinding(TextView textView) {
        this.textView = textView;
    }
}
