/*
 * Finishes the host activity of the no-internet dialog when key code 4 goes down while the dialog
 * is shown.
 */
package app.suggest;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pritatia.appm.ui.dialog.NoInternetDialogFragment;

public final class NoInternetBackKeyListener implements DialogInterface.OnKeyListener {

    public final NoInternetDialogFragment fragment;

    public NoInternetBackKeyListener(NoInternetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        NoInternetDialogFragment fragment = this.fragment;
        // Key-up events and other keys return false, so the dialog handles them as usual.
        if (i != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        int i2 = NoInternetDialogFragment.dialogStyle;
        Activity activity = fragment.getActivity();
        // After detach getActivity is null, and the event is still reported as handled.
        if (activity != null) {
            activity.finish();
        }
        return true;
    }
}
