/*
 * Single-method callback that receives a SuggestionDialogFragment.
 */
package app.suggest;

import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

public interface SuggestionListener {
    public void onSelected(SuggestionDialogFragment fragment);
}
