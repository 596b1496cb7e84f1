/*
 * Dialog key listener that, on a back-key press, pops the navigation back stack of the held
 * fragment and consumes the event.
 */
package priletra;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The listener navigates from this fragment's NavController.
     */
    public final PrileTraDialogFragment fragment;

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK and action 0 is ACTION_DOWN. Only the press matters,
        // so the release is ignored and the stack is popped once.
        boolean z = i == 4 && event.getAction() == 0;
        if (z) {
            int i2 = PrileTraDialogFragment.DEFAULT_POSITION;
            PrileTraDialogFragment fragment = this.fragment;
            // getClass() throws NullPointerException when no fragment was given.
            fragment.getClass();
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        // Returning true only for the back press leaves other keys to the dialog.
        return z;
    }

    public DialogBackKeyListener(PrileTraDialogFragment fragment) {
        this.fragment = fragment;
    }
}
