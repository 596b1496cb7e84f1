/*
 * Pops the navigation back stack when the back key goes down over the suggestion dialog, and
 * consumes the event.
 */
package app.suggest;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

import collect.proto.FragmentNavigation;

public final class SuggestionBackKeyListener implements DialogInterface.OnKeyListener {

    public final SuggestionDialogFragment fragment;

    public SuggestionBackKeyListener(SuggestionDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        SuggestionDialogFragment dialogFragment = this.fragment;
        // Key-up events and other keys return false, which leaves them to the dialog.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int i2 = SuggestionDialogFragment.dialogStyle;
        // Returning true afterwards stops the dialog's own back handling from also running.
        FragmentNavigation.findNavController(dialogFragment).popBackStack();
        return true;
    }
}
