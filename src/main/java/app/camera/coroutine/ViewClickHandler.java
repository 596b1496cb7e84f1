/*
 * A click listener for four actions chosen by type code: loading the chosen image into the crop
 * view, translating camera text and moving to the result, switching languages or closing the
 * typing panel on the communication screen, and showing or masking a password field. The target is
 * cast to the class the code needs.
 */
package app.camera.coroutine;

import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.binding.CameraFragmentBinding;
import binding.CommunicationFragmentBinding;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.camera.CameraFragment;
import com.pritatia.appm.ui.camera.result.CameraResultFragment;
import com.pritatia.appm.ui.camera.result.CameraResultViewModel;
import com.pritatia.appm.ui.communication.CommunicationFragment;

import communication.SwapLanguagesCoroutine;

import collect.proto.FragmentNavigation;

import app.ui.util.FragmentKt;
import app.ui.util.NavigationKt;

import directions.CameraResultDirections;

import analytics.AnalyticsLogger;

import callbacks.TranslateCoroutine;

import textfield.PasswordToggle;

public final class ViewClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickHandler(int i3, Object obj) {
        this.type = i3;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i3 = this.type;
        // Stays null unless the field is currently plain text, so setting it removes masking from
        // a masked field.
        PasswordTransformationMethod passwordTransformationMethod = null;
        Object obj = this.target;
        switch (i3) {
            case 0: {
                CameraFragment cameraFragment = (CameraFragment) obj;
                FragmentKt.prepareView(cameraFragment);
                try {
                    Uri uri = cameraFragment.getViewModel().imageUri.getValue();
                    ((CameraFragmentBinding) cameraFragment.getBinding()).cropImageView.setImageUriAsync(uri);
                } catch (Throwable th) {
                    String message = th.getMessage();
                    // A throwable without a message produces no toast.
                    if (message != null) {
                        FragmentKt.showToast(cameraFragment, message);
                    }
                }
                return;
            }
            case 1: {
                CameraResultFragment cameraResultFragment = (CameraResultFragment) obj;
                CameraResultViewModel viewModel = cameraResultFragment.getViewModel();
                AnalyticsLogger analyticsLogger = viewModel.analytics;
                // Same flow as the English button, but it logs a different event and runs the
                // plain translation coroutine.
                analyticsLogger.tracker.logEvent(null, "camera_translate");
                CameraResultViewModel viewModel2 = cameraResultFragment.getViewModel();
                FragmentNavigation.launchInViewModel(viewModel2, new TranslateCoroutine(viewModel2, null));
                String text = String.valueOf(cameraResultFragment.getBinding().editTextContent.getText());
                FragmentKt.hideKeyboard(cameraResultFragment);
                NavigationKt.navigate(FragmentNavigation.findNavController(cameraResultFragment), CameraResultDirections.actionWithText(text));
                return;
            }
            case 2: {
                CommunicationFragment communicationFragment = (CommunicationFragment) obj;
                int selectedId = communicationFragment.recordAudioId;
                // The language swap runs only when neither typing option is active; otherwise the
                // click hides the keyboard and resets the motion layout to its start.
                if (selectedId != R.id.type_message_left && selectedId != R.id.type_message_right) {
                    FragmentKt.launchWithLifecycle(communicationFragment, new SwapLanguagesCoroutine(communicationFragment, null));
                } else {
                    FragmentKt.hideKeyboard(communicationFragment);
                    ((CommunicationFragmentBinding) communicationFragment.getBinding()).motionLayout.setProgress(0.0F);
                }
                return;
            }
            // Type 3 and any other code treat the target as a password toggle.
            default:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                TextView textView = passwordToggle.editText;
                // A toggle with no attached field ignores the click.
                if (textView != null) {
                    // The cursor end is saved before the transformation changes and put back
                    // afterward; -1 means there is no selection, so nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentText = passwordToggle.editText;
                    // Toggle between masked and plain text.
                    if (!(currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    passwordToggle.editText.setTransformationMethod(passwordTransformationMethod);
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // Called last, after the field has its new transformation and cursor.
                    passwordToggle.refresh();
                    return;
                }
                return;
        }
    }
}
