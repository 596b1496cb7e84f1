/*
 * Pops the navigation back stack when the back key goes down over the permission dialog, and
 * consumes the event.
 */
package app.suggest;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pritatia.appm.ui.dialog.PermissionDialogFragment;

import collect.proto.FragmentNavigation;

public final class PermissionBackKeyListener implements DialogInterface.OnKeyListener {

    public final PermissionDialogFragment fragment;

    public PermissionBackKeyListener(PermissionDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        PermissionDialogFragment dialogFragment = this.fragment;
        // Key-up events and other keys return false, which leaves them to the dialog.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int i2 = PermissionDialogFragment.dialogStyle;
        // Returning true afterwards stops the dialog's own back handling from also running.
        FragmentNavigation.findNavController(dialogFragment).popBackStack();
        return true;
    }
}
