/*
 * Routes the back key on a languages dialog to the fragment's navigateBack.
 */
package languages.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class SelectLanguageKeyListener implements DialogInterface.OnKeyListener {
    public final BaseLanguagesDialogFragment owner;

    public SelectLanguageKeyListener(BaseLanguagesDialogFragment baseLanguagesDialogFragment) {
        this.owner = baseLanguagesDialogFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the back press (code 4, action 0 for ACTION_DOWN) is consumed; other events return
        // false.
        if (keyCode == 4 && event.getAction() == 0) {
            BaseLanguagesDialogFragment.navigateBack(this.owner);
            return true;
        }
        return false;
    }
}
