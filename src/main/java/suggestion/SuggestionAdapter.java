/*
 * List adapter for suggestions with two row layouts, choosing the editable one for items flagged
 * isEditable. getItemViewType returns the layout id itself, and createHolder inflates that layout,
 * finds its required child views and wraps them in a binding and the matching holder. Both holders
 * share the click callback, but only the editable one receives the text-change callback. Item
 * identity and content come from SuggestionDiffCallback.
 */
package suggestion;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemSuggestionEditableBinding;
import app.binding.RadioRowBinding;
import app.data.model.Suggestion;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.dialog.SuggestionItemClickHandler;
import com.pritatia.appm.ui.dialog.SuggestionTextChangeHandler;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

public final class SuggestionAdapter extends BaseListAdapter<Suggestion, BaseViewHolder<Suggestion>> {
    public final Function1<Pair<Suggestion, Integer>, Unit> onClick;
    public final Function1<Pair<Suggestion, Integer>, Unit> onTextChanged;

    public SuggestionAdapter(SuggestionItemClickHandler onClick, SuggestionTextChangeHandler onTextChanged) {
        super(new SuggestionDiffCallback());
        // Each handler must implement Function1, or this cast throws ClassCastException at
        // construction; the generic types are not checked.
        this.onClick = (Function1<Pair<Suggestion, Integer>, Unit>) (Function1) onClick;
        this.onTextChanged = (Function1<Pair<Suggestion, Integer>, Unit>) (Function1) onTextChanged;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types, so an isEditable item yields
        // R.layout.list_item_suggestion_editable and createHolder can inflate straight from it.
        return ((Suggestion) getItem(position)).isEditable ? R.layout.list_item_suggestion_editable : R.layout.list_item_suggestion;
    }

    @Override // app.ui.base.BaseListAdapter
    public BaseViewHolder<Suggestion> createHolder(int viewType, LayoutInflater inflater, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1<Pair<Suggestion, Integer>, Unit> function1 = this.onClick;
        // Any view type other than the editable layout id falls through to the plain radio row.
        if (viewType == R.layout.list_item_suggestion_editable) {
            // Inflated without attaching to parent, since RecyclerView attaches holder views
            // itself.
            View inflate = inflater.inflate(R.layout.list_item_suggestion_editable, parent, false);
            // The editable row needs both the edit field and the radio button; a missing one ends
            // in a NullPointerException naming that view's resource.
            AppCompatEditText editTextSuggestion = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.edit_text_suggestion);
            if (editTextSuggestion != null) {
                MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_button);
                if (radioButton != null) {
                    // The editable layout's root must be a LinearLayoutCompat, and the plain
                    // layout's root a FrameLayout, or these casts throw ClassCastException.
                    ListItemSuggestionEditableBinding binding = new ListItemSuggestionEditableBinding((LinearLayoutCompat) inflate, editTextSuggestion, radioButton);
                    Intrinsics.checkNotNullExpressionValue((LinearLayoutCompat) inflate, "binding.root");
                    return new EditableSuggestionViewHolder((LinearLayoutCompat) inflate, binding, function1, this.onTextChanged);
                }
                String missingId = inflate.getResources().getResourceName(R.id.radio_button);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                String missingId = inflate.getResources().getResourceName(R.id.edit_text_suggestion);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            View inflate2 = inflater.inflate(R.layout.list_item_suggestion, parent, false);
            MaterialRadioButton radioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(inflate2, R.id.radio_button);
            if (radioButton2 != null) {
                RadioRowBinding binding2 = new RadioRowBinding((FrameLayout) inflate2, radioButton2);
                Intrinsics.checkNotNullExpressionValue((FrameLayout) inflate2, "binding.root");
                // The plain row gets only the click callback, since it has no editable text to
                // report.
                return new SuggestionViewHolder((FrameLayout) inflate2, binding2, function1);
            }
            String missingId2 = inflate2.getResources().getResourceName(R.id.radio_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
    }
}
