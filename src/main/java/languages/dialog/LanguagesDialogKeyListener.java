/*
 * Consumes the back key on the languages dialog by popping the navigation back stack; no result is
 * passed back.
 */
package languages.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment;

import collect.proto.FragmentNavigation;

public final class LanguagesDialogKeyListener implements DialogInterface.OnKeyListener {
    public final LanguagesDialogFragment fragment;

    public LanguagesDialogKeyListener(LanguagesDialogFragment languagesDialogFragment) {
        this.fragment = languagesDialogFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Code 4 is KEYCODE_BACK and 0 is ACTION_DOWN, so only the press pops the stack; the
        // release and other keys return false.
        if (keyCode == 4 && event.getAction() == 0) {
            int i = LanguagesDialogFragment.requestCode;
            FragmentNavigation.findNavController(this.fragment).popBackStack();
            return true;
        }
        return false;
    }
}
