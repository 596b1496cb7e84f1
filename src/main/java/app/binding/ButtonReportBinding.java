package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of list_item_dictionary_report: the report button is the whole row.
 */
public final class ButtonReportBinding implements ViewBinding {
    public final MaterialButton rootView;

    public ButtonReportBinding(MaterialButton rootView) {
        this.rootView = rootView;
    }

    /**
     * The root is the button itself, so anything attached to the row is attached to the button.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
