package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for dialog_suggestion (built by SuggestionDialogFragment.createBinding): the save button,
 * the candidate list (recycler_view_suggestions), the show-suggestions toggle (switch_suggestion)
 * and the "input is not showing" link text (text_view_input_is_not_showing); the title is only
 * checked for.
 */
public final class SuggestionDialogBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialButton buttonSave;
    public final RecyclerView recyclerView;
    public final SwitchMaterial suggestionToggle;
    public final AppCompatTextView inputNotShowingText;

    /**
     * Arguments fill the fields in the order given, and none is checked for null, so callers must
     * pass the dialog's views.
     */
    public SuggestionDialogBinding(LinearLayoutCompat rootView, MaterialButton buttonSave, RecyclerView recyclerView, SwitchMaterial suggestionToggle, AppCompatTextView inputNotShowingText) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.recyclerView = recyclerView;
        this.suggestionToggle = suggestionToggle;
        this.inputNotShowingText = inputNotShowingText;
    }

    /**
     * The covariant LinearLayoutCompat return lets callers use the root's layout type without a
     * cast; it is always rootView.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
