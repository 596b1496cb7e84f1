/*
 * Handles the back key on the camera language dialog. It pops the navigation back stack, then
 * posts the dialog's arguments, with change_output_language forced to false, to the LiveData keyed
 * dialog_camera_language on the screen now on top.
 */
package languages.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.pritatia.appm.ui.main.dialog.CameraLanguageDialogFragment;

import collect.proto.FragmentNavigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class CameraLanguageKeyListener implements DialogInterface.OnKeyListener {
    public final CameraLanguageDialogFragment dialogFragment;

    public CameraLanguageKeyListener(CameraLanguageDialogFragment cameraLanguageDialogFragment) {
        this.dialogFragment = cameraLanguageDialogFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so only the press is consumed;
        // the release and all other keys return false.
        if (keyCode == 4 && event.getAction() == 0) {
            int i = CameraLanguageDialogFragment.requestCode;
            Fragment fragment = this.dialogFragment;
            NavController navController = FragmentNavigation.findNavController(fragment);
            // Popping first makes the current entry the previous screen, so the result lands in
            // that screen's SavedStateHandle rather than the dialog's.
            navController.popBackStack();
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            Bundle bundle = null;
            SavedStateHandle savedStateHandle;
            MutableLiveData result;
            if (entry != null && (savedStateHandle = entry.getSavedStateHandle()) != null) {
                result = savedStateHandle.getLiveData("dialog_camera_language");
            } else {
                result = null;
            }
            // Hand the fragment's arguments back to the previous screen
            if (result != null) {
                Bundle arguments = fragment.getArguments();
                // With no arguments the LiveData is still set, to null; with arguments, that same
                // bundle object is changed and then sent.
                if (arguments != null) {
                    arguments.putBoolean("change_output_language", false);
                    bundle = arguments;
                }
                result.setValue(bundle);
            }
            handled = true;
        }
        return handled;
    }
}
