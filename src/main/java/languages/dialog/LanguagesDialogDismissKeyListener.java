/*
 * Closes the languages dialog on the back key by popping the navigation back stack, without
 * returning any result.
 */
package languages.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment;

import collect.proto.FragmentNavigation;

public final class LanguagesDialogDismissKeyListener implements DialogInterface.OnKeyListener {
    public final LanguagesDialogFragment fragment;

    public LanguagesDialogDismissKeyListener(LanguagesDialogFragment languagesDialogFragment) {
        this.fragment = languagesDialogFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only a back key press (code 4, action 0 for ACTION_DOWN) is consumed; any other event
        // returns false and is left to the dialog.
        if (keyCode == 4 && event.getAction() == 0) {
            int i = LanguagesDialogFragment.requestCode;
            FragmentNavigation.findNavController(this.fragment).popBackStack();
            return true;
        }
        return false;
    }
}
