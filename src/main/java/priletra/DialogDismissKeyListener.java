/*
 * Dialog key listener that pops the held fragment's navigation back stack when the back key is
 * pressed down, and consumes only that event.
 */
package priletra;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class DialogDismissKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The fragment whose NavController is popped.
     */
    public final PrileTraDialogFragment fragment;

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so the key-up that follows does
        // not pop a second time.
        boolean z = i == 4 && event.getAction() == 0;
        if (z) {
            int i2 = PrileTraDialogFragment.DEFAULT_POSITION;
            PrileTraDialogFragment fragment = this.fragment;
            // Throws NullPointerException here if the fragment is null.
            fragment.getClass();
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        // True marks the event as handled; any other key returns false and reaches the dialog.
        return z;
    }

    public DialogDismissKeyListener(PrileTraDialogFragment fragment) {
        this.fragment = fragment;
    }
}
