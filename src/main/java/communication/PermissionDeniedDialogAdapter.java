/*
 * Function reference that receives a boolean. It stores false in the microphone setting for the
 * permission-denied dialog, then navigates to the permission dialog. The setting use case is
 * launched in the view model's scope and not awaited, so the navigation runs right after the
 * launch. The boolean is used only as a navigation argument.
 */
package communication;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.lifecycle.ViewModelKt;
import app.data.model.PermissionType;
import collect.proto.FragmentNavigation;
import app.settings.usecase.SetShowPermissionDeniedDialog;
import app.usecase.result.ResultUseCase;
import app.ui.util.NavigationKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PermissionDeniedDialogAdapter extends FunctionReferenceImpl implements Function1 {
    public final Object invoke(Object value) {
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean p1) {
        CommunicationFragment communicationFragment = (CommunicationFragment) this.receiver;

        CommunicationViewModel communicationViewModel = communicationFragment.getViewModel();
        // Launches the use case with Mic and false in viewModelScope, which lives as long as the
        // view model rather than the fragment's view.
        ResultUseCase.launch(communicationViewModel.setShowPermissionDeniedDialog,
                new SetShowPermissionDeniedDialog.Params(PermissionType.Mic.INSTANCE, false),
                ViewModelKt.getViewModelScope(communicationViewModel), null, 12);

        NavController navController = FragmentNavigation.findNavController(communicationFragment);
        Bundle bundle = new Bundle();
        // The destination receives "mic" under "type" and the caller's boolean under
        // "show_permission_dialog".
        bundle.putString("type", "mic");
        bundle.putBoolean("show_permission_dialog", p1);
        NavigationKt.navigateToDestinationSafely(navController, R.id.action_to_permissionDialog, bundle, null, 12);
    }

    public PermissionDeniedDialogAdapter(Object fragment) {
        super(1, fragment, CommunicationFragment.class, "showPermissionDeniedDialog", "showPermissionDeniedDialog(Z)V", 0);
    }
}
