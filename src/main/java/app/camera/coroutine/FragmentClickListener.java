/*
 * Routes a click to one of nine actions chosen by the kind given at construction, casting the held
 * fragment to the type that kind expects. It toggles the camera torch or calls startRightRecording
 * on a conversation screen. The other kinds close dialogs by popping the navigation back stack.
 * Three kinds also return a result Bundle through a SavedStateHandle live data key. They read it
 * either from the previous entry before popping or from the current entry after popping, and both
 * reach the same screen. A kind paired with the wrong fragment type fails with a
 * ClassCastException on click.
 */
package app.camera.coroutine;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.binding.CameraFragmentBinding;
import app.binding.NewCommunicationDialogBinding;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.camera.CameraFragment;
import com.pritatia.appm.ui.camera.result.CameraResultFragment;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment;
import com.pritatia.appm.ui.dialog.RateAppDialogFragment;
import com.pritatia.appm.ui.dictionary.dialog.SendReportDialogFragment;
import com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment;
import com.pritatia.appm.ui.history.dialog.DeleteDialogFragment;
import com.pritatia.appm.ui.main.dialog.SelectInputLanguageDialogFragment;

import analytics.AnalyticsLogger;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import collect.proto.FragmentNavigation;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;

public final class FragmentClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        Fragment fragment = this.fragment;

        switch (this.kind) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) fragment;
                int defaultIndex = CameraFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                ((CameraFragment) cameraFragment).isFlashEnabled = !((CameraFragment) cameraFragment).isFlashEnabled;
                ((CameraFragmentBinding) cameraFragment.getBinding()).flashButton.setImageResource(
                        ((CameraFragment) cameraFragment).isFlashEnabled ? R.drawable.ic_flash_off_oval : R.drawable.ic_flash_on_oval);
                Camera camera = ((CameraFragment) cameraFragment).camera;
                CameraControl control;
                // Without a bound camera only the flag and the icon change; the torch is not
                // touched.
                if (camera != null && (control = camera.getCameraControl()) != null) {
                    control.enableTorch(((CameraFragment) cameraFragment).isFlashEnabled);
                    return;
                }
                return;

            case 1:
                CameraResultFragment cameraResultFragment = (CameraResultFragment) fragment;
                int defaultId = CameraResultFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(cameraResultFragment, "this$0");
                // The result goes to the previous entry before popping, because after the pop that
                // entry becomes current; CaptureAgainResultReference reads the same capture_again
                // key.
                NavBackStackEntry previousEntry = FragmentNavigation.findNavController(cameraResultFragment).getPreviousBackStackEntry();
                SavedStateHandle handle;
                MutableLiveData liveData = null;
                if (previousEntry != null && (handle = previousEntry.getSavedStateHandle()) != null) {
                    liveData = handle.getLiveData("capture_again");
                }
                if (liveData != null) {
                    liveData.setValue(BundleKt.bundleOf(new Pair<>("capture_again", Boolean.TRUE)));
                }
                FragmentNavigation.findNavController(cameraResultFragment).popBackStack();
                break;

            case 2:
                CommunicationFragment communicationFragment = (CommunicationFragment) fragment;
                int requestCode = CommunicationFragment.UNUSED_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(communicationFragment, "this$0");
                communicationFragment.startRightRecording();
                break;

            case 3:
                NewCommunicationDialogFragment newCommunicationDialogFragment = (NewCommunicationDialogFragment) fragment;
                int zero = NewCommunicationDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(newCommunicationDialogFragment, "this$0");
                // logEvent must be set before a click; if it is still unset, this throws an
                // uninitialized-property error instead of skipping the log.
                AnalyticsLogger analyticsLogger = newCommunicationDialogFragment.logEvent;
                if (analyticsLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logEvent");
                    throw null;
                }
                analyticsLogger.analytics.logEvent(newCommunicationDialogFragment.getArguments(), "new_communication_save_clicked");
                Unit unit = Unit.INSTANCE;
                NavBackStackEntry previousEntry2 = FragmentNavigation.findNavController(newCommunicationDialogFragment).getPreviousBackStackEntry();
                SavedStateHandle handle2;
                MutableLiveData liveData2;
                if (previousEntry2 != null && (handle2 = previousEntry2.getSavedStateHandle()) != null) {
                    liveData2 = handle2.getLiveData("new_communication");
                } else {
                    liveData2 = null;
                }
                if (liveData2 != null) {
                    // An empty field yields an empty string; null is sent only when the Editable
                    // itself is null.
                    Editable text = ((NewCommunicationDialogBinding) newCommunicationDialogFragment.getBinding()).nameInput.getText();
                    liveData2.setValue(BundleKt.bundleOf(
                            new Pair<>("name", text != null ? text.toString() : null)));
                }
                // Posting happens before this pop, while the target is still the previous entry.
                FragmentNavigation.findNavController(newCommunicationDialogFragment).popBackStack();
                break;

            case 4:
                RateAppDialogFragment rateAppDialogFragment = (RateAppDialogFragment) fragment;
                int dialogStyle = RateAppDialogFragment.dialogStyle;
                Intrinsics.checkNotNullParameter(rateAppDialogFragment, "this$0");
                // Pops first, then writes rate=false to the entry now on top, which is the same
                // screen the previous-entry route would reach.
                FragmentNavigation.findNavController(rateAppDialogFragment).popBackStack();
                NavBackStackEntry currentEntry = FragmentNavigation.findNavController(rateAppDialogFragment).getCurrentBackStackEntry();
                SavedStateHandle handle4;
                MutableLiveData liveData4 = null;
                if (currentEntry != null && (handle4 = currentEntry.getSavedStateHandle()) != null) {
                    liveData4 = handle4.getLiveData("rate_app");
                }
                if (liveData4 != null) {
                    liveData4.setValue(BundleKt.bundleOf(new Pair<>("rate", Boolean.FALSE)));
                }
                break;

            case 5:
                SendReportDialogFragment sendReportDialogFragment = (SendReportDialogFragment) fragment;
                int initialFlag = SendReportDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(sendReportDialogFragment, "this$0");
                FragmentNavigation.findNavController(sendReportDialogFragment).popBackStack();
                // Kinds 5, 6 and 7 and the default only dismiss their dialog, without posting a
                // result.
                break;

            case 6:
                UnfavouriteAllDialogFragment unfavouriteAllDialogFragment = (UnfavouriteAllDialogFragment) fragment;
                int defaultArg = UnfavouriteAllDialogFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(unfavouriteAllDialogFragment, "this$0");
                FragmentNavigation.findNavController(unfavouriteAllDialogFragment).popBackStack();
                break;

            case 7:
                DeleteDialogFragment deleteDialogFragment = (DeleteDialogFragment) fragment;
                int requestCode2 = DeleteDialogFragment.requestCode;
                Intrinsics.checkNotNullParameter(deleteDialogFragment, "this$0");
                FragmentNavigation.findNavController(deleteDialogFragment).popBackStack();
                break;

            default:
                SelectInputLanguageDialogFragment selectInputLanguageDialogFragment = (SelectInputLanguageDialogFragment) fragment;
                int defaultFlag = SelectInputLanguageDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selectInputLanguageDialogFragment, "this$0");
                FragmentNavigation.findNavController(selectInputLanguageDialogFragment).popBackStack();
                break;
        }
    }

    /**
     * Nothing ties kind to fragment type, and any kind outside 0 to 7 is treated as the language
     * dialog.
     */
    public FragmentClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Branch selector for onClick: 0 to 7 pick a case, and anything else takes the default.
     */
    public final int kind;
    public final Fragment fragment;
}
