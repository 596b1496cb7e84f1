/*
 * Filters the languages dialog's list as the user types, passing the whole text to the list
 * adapter's filter after each edit.
 */
package languages.dialog;

import app.ui.language.LanguageListAdapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment;

public final class LanguagesFilterTextWatcher implements TextWatcher {
    public final LanguagesDialogFragment fragment;

    public LanguagesFilterTextWatcher(LanguagesDialogFragment languagesDialogFragment) {
        this.fragment = languagesDialogFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Filter.filter is asynchronous and drops earlier requests that have not yet run, so fast
        // typing ends up filtering on the latest text.
        int i = LanguagesDialogFragment.requestCode;
        ((LanguageListAdapter) this.fragment.adapter.getValue()).getFilter().filter(s);
    }

    /**
     * Left empty because only the text after the change matters.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
