/*
 * Holds the views of one show-original list row as typed fields, so callers reach the button and
 * title without lookups, and getRoot returns the row's root layout to attach.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of list_item_dictionary_show_original: "Translated for ..." and the show original button.
 */
public final class ShowOriginalBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialButton buttonShowOriginal;
    public final AppCompatTextView textViewTitleTranslatedFor;

    /**
     * Only stores what it is given: it inflates and checks nothing, so each view must come from
     * the same inflated row.
     */
    public ShowOriginalBinding(LinearLayoutCompat rootView, MaterialButton buttonShowOriginal,
                               AppCompatTextView textViewTitleTranslatedFor) {
        this.rootView = rootView;
        this.buttonShowOriginal = buttonShowOriginal;
        this.textViewTitleTranslatedFor = textViewTitleTranslatedFor;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
