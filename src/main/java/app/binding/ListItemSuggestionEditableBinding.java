package app.binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding for list_item_suggestion_editable (built by SuggestionAdapter.createHolder): the
 * free-text row of the suggestion dialog, a radio button beside an edit field.
 */
public final class ListItemSuggestionEditableBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatEditText editTextSuggestion;
    public final MaterialRadioButton radioButton;

    /**
     * Stores the views as passed, without null checks.
     */
    public ListItemSuggestionEditableBinding(LinearLayoutCompat rootView, AppCompatEditText editTextSuggestion, MaterialRadioButton radioButton) {
        this.rootView = rootView;
        this.editTextSuggestion = editTextSuggestion;
        this.radioButton = radioButton;
    }

    /**
     * Returns the LinearLayoutCompat type, so the holder gets the row's real type without a cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
