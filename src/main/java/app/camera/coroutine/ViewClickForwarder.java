/*
 * A click listener whose type code chooses one of eight actions and whose target is cast to the
 * class that action needs. The actions are taking a photo, checking saved conversations or
 * clearing text in coroutines tied to the fragment lifecycle, closing the host activity,
 * forwarding to a view holder's listener, returning to the main screen with a navigation argument,
 * and closing dialogs. A target of the wrong class fails with ClassCastException when the click
 * arrives.
 */
package app.camera.coroutine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.camera.CameraFragment;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.dialog.NoInternetDialogFragment;
import com.pritatia.appm.ui.history.dialog.DeleteAllHistoryDialogFragment;
import com.pritatia.appm.ui.main.dialog.SelectOutputLanguageDialogFragment;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import communication.SavedConversationsCheck;

import collect.proto.FragmentNavigation;

import app.translator.callbacks.ClearTextCoroutine;

import app.ui.util.FragmentKt;
import app.ui.util.NavigationKt;

import androidx.navigation.NavController;

import adapters.ClearViewHolder;

import androidx.camera.core.ImageCapture;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ViewClickForwarder implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickForwarder(int i3, Object obj) {
        this.type = i3;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i3 = this.type;
        Object obj = this.target;
        switch (i3) {
            case 0: {
                CameraFragment cameraFragment = (CameraFragment) obj;
                // Without camera permission the click only requests it, and no photo is taken.
                if (!cameraFragment.hasCameraPermission()) {
                    cameraFragment.permissionLauncher.launch("android.permission.CAMERA");
                } else if (cameraFragment.imageCapture != null) {
                    File outputDirectory = cameraFragment.outputDirectory;
                    if (outputDirectory == null) {
                        // Throws when the directory was never set, so the following throw null is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    // The new file is also stored on the fragment before capture starts.
                    File file = cameraFragment.photoFile = CameraFragment.OutputFileFactory.create(outputDirectory);
                    ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                    // Mirroring is requested only when the selector option is 0.
                    metadata.setReversedHorizontal(cameraFragment.cameraSelectorOption == 0);
                    ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build();
                    ImageCapture imageCapture = cameraFragment.imageCapture;
                    if (imageCapture != null) {
                        ExecutorService cameraExecutor = cameraFragment.cameraExecutor;
                        if (cameraExecutor != null) {
                            // The fragment itself is passed as the capture callback, which runs on
                            // the executor; with no executor, no capture starts.
                            imageCapture.takePicture(options, cameraExecutor, cameraFragment);
                        }
                    }
                }
                return;
            }
            case 1: {
                CommunicationFragment communicationFragment = (CommunicationFragment) obj;
                FragmentKt.launchWithLifecycle(communicationFragment, new SavedConversationsCheck(communicationFragment, null));
                return;
            }
            case 2: {
                NoInternetDialogFragment noInternetDialogFragment = (NoInternetDialogFragment) obj;
                Activity activity = noInternetDialogFragment.getActivity();
                if (activity != null) {
                    // getActivity is null once the fragment is detached, and then the click does
                    // nothing.
                    activity.finish();
                }
                return;
            }
            case 3: {
                ClearViewHolder clearViewHolder = (ClearViewHolder) obj;
                clearViewHolder.listener.onClearClicked();
                return;
            }
            case 4: {
                NavController navController = (NavController) obj;
                Bundle bundle = new Bundle();
                // The main screen receives "communication" under the "navigate" key as its
                // argument.
                bundle.putString("navigate", "communication");
                NavigationKt.navigateToId(navController, R.id.action_to_mainFragment, bundle, null, 12);
                return;
            }
            case 5: {
                DeleteAllHistoryDialogFragment deleteAllHistoryDialogFragment = (DeleteAllHistoryDialogFragment) obj;
                FragmentNavigation.findNavController(deleteAllHistoryDialogFragment).popBackStack();
                return;
            }
            case 6: {
                SelectOutputLanguageDialogFragment selectOutputLanguageDialogFragment = (SelectOutputLanguageDialogFragment) obj;
                // Closes this dialog with dismiss rather than the back-stack pop the other dialogs
                // use.
                selectOutputLanguageDialogFragment.dismiss();
                return;
            }
            default: {
                // Reached for type 7 and any code not handled above.
                TranslatorFragment translatorFragment = (TranslatorFragment) obj;
                FragmentKt.launchWithLifecycle(translatorFragment, new ClearTextCoroutine(translatorFragment, null));
                return;
            }
        }
    }
}
