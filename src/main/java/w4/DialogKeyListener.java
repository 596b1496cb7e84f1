package w4;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment;

import collect.proto.FragmentNavigation;

/**
 * The unfavourite-all dialog's key listener: closes the dialog with a Back press by popping the navigation back stack of the given fragment.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final UnfavouriteAllDialogFragment fragment;

    /**
     * Holds the fragment; its nav controller is looked up again on every Back press.
     */
    public DialogKeyListener(UnfavouriteAllDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        boolean dispatched = false;
        // Only the key-down half of Back is acted on, so one press pops once; the key-up is left
        // to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            FragmentNavigation.findNavController(fragment).popBackStack();
            // True consumes the key-down, so the dialog does not also run its own Back handling
            // for it.
            dispatched = true;
        }
        return dispatched;
    }
}
