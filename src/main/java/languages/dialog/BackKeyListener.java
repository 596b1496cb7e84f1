/*
 * Closes the owning language dialog by popping the navigation back stack when the back key goes
 * down.
 */
package languages.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BaseLanguagesDialogFragment owner;

    public BackKeyListener(BaseLanguagesDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        boolean handled;
        // Back key pressed: leave the dialog
        if (keyCode == 4 && event.getAction() == 0) {
            BaseLanguagesDialogFragment.navigateBack(owner);
            handled = true;
        } else {
            handled = false;
        }

        return (handled);
    }
}
