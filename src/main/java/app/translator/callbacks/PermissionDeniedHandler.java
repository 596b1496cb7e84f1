/*
 * Function-reference callback for showPermissionDeniedDialog. It invokes the clipboardHelper use
 * case with SetShowPermissionDeniedDialog params for the microphone, then navigates to the
 * permission dialog. The navigation passes a bundle that names the type "mic" and carries the
 * received flag.
 */
package app.translator.callbacks;

import android.os.Bundle;

import app.data.model.PermissionType;
import app.settings.usecase.SetShowPermissionDeniedDialog;
import app.usecase.result.ResultUseCase;
import app.ui.util.NavigationKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

public final class PermissionDeniedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PermissionDeniedHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "showPermissionDeniedDialog", "showPermissionDeniedDialog(Z)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing a null argument here throws NullPointerException.
        boolean showPermissionDialog = (Boolean) p1;
        TranslatorFragment fragment = (TranslatorFragment) this.receiver;
        TranslatorViewModel viewModel = fragment.getViewModel();
        // Runs in the view model's scope, before the navigation call.
        ResultUseCase.invokeWithDefaults(viewModel.clipboardHelper, new SetShowPermissionDeniedDialog.Params(PermissionType.Mic.INSTANCE), androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 12);
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        // "type" and "show_permission_dialog" are the argument keys handed to the destination.
        bundle.putString("type", "mic");
        bundle.putBoolean("show_permission_dialog", showPermissionDialog);
        NavigationKt.navigateToDestinationSafely(navController, R.id.action_to_permissionDialog, bundle, null, 12);
        return kotlin.Unit.INSTANCE;
    }
}
