/*
 * Adapts the camera fragment's showPermissionDeniedDialog method into a one-argument function over
 * a Boolean. Each call records the camera permission-denied dialog through the view model's use
 * case. It then opens the permission dialog with a Bundle naming the camera type and whether the
 * system prompt may be shown.
 */
package app.camera.coroutine;

import android.os.Bundle;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.camera.CameraFragment;
import com.pritatia.appm.ui.camera.CameraViewModel;

import app.data.model.Permission;
import app.settings.usecase.SetShowPermissionDeniedDialog;
import collect.proto.FragmentNavigation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.ui.util.NavigationKt;
import app.suggest.ResultUseCaseHolder;

public final class PermissionDeniedDialogReference extends FunctionReference implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        boolean z = ((Boolean) obj).booleanValue();
        CameraFragment cameraFragment = (CameraFragment) this.receiver;
        int defaultIndex = CameraFragment.DEFAULT_INDEX;
        CameraViewModel viewModel = cameraFragment.getViewModel();

        // Runs in the view model's scope, so the update is tied to the view model's lifetime
        // rather than the fragment's view.
        ResultUseCaseHolder.invokeWithDefaults(viewModel.setShowPermissionDeniedDialog, new SetShowPermissionDeniedDialog.Params(Permission.Type.CAMERA), ViewModelKt.getViewModelScope(viewModel), null, 12);

        NavController navController = FragmentNavigation.findNavController(cameraFragment);

        Bundle args = new Bundle();
        args.putString("type", "camera");
        // AllowPermissionResultReference reads the same show_permission_dialog key from the
        // returned Bundle to choose between relaunching the permission request and opening
        // settings.
        args.putBoolean("show_permission_dialog", z);

        NavigationKt.navigateToDestinationSafely(navController, R.id.action_to_permissionDialog, args, null, 12);

        return Unit.INSTANCE;
    }

    public PermissionDeniedDialogReference(Object obj) {
        super(1, obj, CameraFragment.class, "showPermissionDeniedDialog", "showPermissionDeniedDialog(Z)V", 0);
    }
}
