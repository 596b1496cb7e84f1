/*
 * One click listener serves several screens: the type code fixed at construction picks the action,
 * and the target object is cast to the class that action needs. Most actions close a dialog by
 * popping the navigation back stack. Others launch a coroutine, forward the click to a listener,
 * or translate text and navigate. A target of the wrong class for its code fails with
 * ClassCastException only when the click arrives.
 */
package app.camera.coroutine;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.pritatia.appm.ui.camera.CameraFragment;
import com.pritatia.appm.ui.camera.result.CameraResultFragment;
import com.pritatia.appm.ui.camera.result.CameraResultViewModel;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment;
import com.pritatia.appm.ui.dialog.RateAppDialogFragment;
import com.pritatia.appm.ui.dictionary.dialog.SendReportDialogFragment;
import com.pritatia.appm.ui.history.dialog.DeleteDialogFragment;

import databinding.FragmentCameraResultBinding;

import app.search2.DeleteAllViewHolder;

import app.ui.util.FragmentKt;
import app.ui.util.NavigationKt;

import collect.proto.FragmentNavigation;

import callbacks.ChangeToEnglishCoroutine;

import analytics.AnalyticsLogger;

import androidx.navigation.NavBackStackEntry;

import directions.CameraResultDirections;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 6 have their own cases, and every other value
     * falls to the delete-dialog case.
     */
    public final int type;
    /**
     * The object the chosen action works on, kept untyped so one class can serve every code.
     */
    public final Object target;

    public DialogClickHandler(int i3, Object obj) {
        this.type = i3;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i3 = this.type;
        // Starts null and only case 4 sets it, so a missing back stack entry or saved state handle
        // leaves nothing to post.
        MutableLiveData mutableLiveData = null;
        Object obj = this.target;
        switch (i3) {
            case 0: {
                CameraFragment cameraFragment = (CameraFragment) obj;
                // When the flag is false the click is ignored and no gallery launch starts.
                if (cameraFragment.isGalleryLaunchable) {
                    FragmentKt.launchWithLifecycle(cameraFragment, new CameraFragment.GalleryLaunchCoroutine(cameraFragment, null));
                }
                return;
            }
            case 1: {
                CameraResultFragment cameraResultFragment = (CameraResultFragment) obj;
                CameraResultViewModel viewModel = cameraResultFragment.getViewModel();
                AnalyticsLogger analyticsLogger = viewModel.analytics;
                // The analytics event is logged first, then the English conversion runs in the
                // view model's scope while this fragment moves on.
                analyticsLogger.tracker.logEvent(null, "camera_translate_to_english");
                CameraResultViewModel viewModel2 = cameraResultFragment.getViewModel();
                FragmentNavigation.launchInViewModel(viewModel2, new ChangeToEnglishCoroutine(viewModel2, null));
                // The text is read from the field before the keyboard is hidden and navigation
                // leaves, and it becomes the argument of the next destination.
                String text = String.valueOf(cameraResultFragment.getBinding().editTextContent.getText());
                FragmentKt.hideKeyboard(cameraResultFragment);
                NavigationKt.navigate(FragmentNavigation.findNavController(cameraResultFragment), CameraResultDirections.actionWithText(text));
                return;
            }
            case 2: {
                CommunicationFragment communicationFragment = (CommunicationFragment) obj;
                communicationFragment.startLeftRecording();
                return;
            }
            case 3: {
                NewCommunicationDialogFragment newCommunicationDialogFragment = (NewCommunicationDialogFragment) obj;
                FragmentNavigation.findNavController(newCommunicationDialogFragment).popBackStack();
                return;
            }
            case 4: {
                RateAppDialogFragment rateAppDialogFragment = (RateAppDialogFragment) obj;
                FragmentNavigation.findNavController(rateAppDialogFragment).popBackStack();
                // Read after the pop, so the current entry is the screen beneath the rating
                // dialog, and that screen gets the result.
                NavBackStackEntry backStackEntry = FragmentNavigation.findNavController(rateAppDialogFragment).getCurrentBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        mutableLiveData = savedStateHandle.getLiveData("rate_app");
                    }
                }
                // Report the rating result back to the screen below.
                if (mutableLiveData != null) {
                    // The screen below receives a bundle whose "rate" key is true, under the
                    // "rate_app" key of its saved state.
                    mutableLiveData.setValue(BundleKt.bundleOf(new Pair<>("rate", Boolean.TRUE)));
                }
                return;
            }
            case 5: {
                SendReportDialogFragment sendReportDialogFragment = (SendReportDialogFragment) obj;
                FragmentNavigation.findNavController(sendReportDialogFragment).popBackStack();
                return;
            }
            case 6: {
                DeleteAllViewHolder deleteAllViewHolder = (DeleteAllViewHolder) obj;
                // Passes the click to the view holder's listener; the holder does no work itself.
                deleteAllViewHolder.listener.onDeleteAllClicked();
                return;
            }
            default: {
                // Reached for type 7 and any other code not listed above.
                DeleteDialogFragment deleteDialogFragment = (DeleteDialogFragment) obj;
                FragmentNavigation.findNavController(deleteDialogFragment).popBackStack();
                return;
            }
        }
    }
}
