/*
 * Watcher for an editable suggestion row that acts only after each edit. It writes the new text
 * into the holder's model, selects the row's radio button if the model is not already selected,
 * and reports the model with its position through afterTextChanged.
 */
package suggestion;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Pair;

public final class SuggestionTextWatcher implements TextWatcher {
    public final EditableSuggestionViewHolder owner;

    public SuggestionTextWatcher(EditableSuggestionViewHolder owner) {
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // Edits that arrive before the first bind have no model and are ignored.
        if (this.owner.model == null) {
            return;
        }
        // typing into the field selects this suggestion
        if (!this.owner.model.isSelected) {
            this.owner.binding.radioButton.setChecked(true);
        }
        // A null Editable becomes an empty string, so the text written to the model is never null.
        String query = s != null ? s.toString() : null;
        if (query == null) {
            query = "";
        }
        this.owner.model.text = query;
        this.owner.afterTextChanged.invoke(new Pair<>(this.owner.model, this.owner.getBindingAdapterPosition()));
    }
}
