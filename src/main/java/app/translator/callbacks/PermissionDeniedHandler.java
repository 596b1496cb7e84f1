package app.translator.callbacks;

import android.os.Bundle;

import app.data.model.PermissionType;
import app.settings.usecase.SetShowPermissionDeniedDialog;
import app.usecase.result.ResultUseCase;
import app.ui.util.NavigationKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

/**
 * Handles a denied microphone permission by recording the denial and opening the permission
 * dialog.
 */
public final class PermissionDeniedHandler extends hg.j_2 implements gg.l_2 {
    public PermissionDeniedHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "showPermissionDeniedDialog", "showPermissionDeniedDialog(Z)V");
    }

    @Override
    public final Object h(Object p1) {
        boolean showPermissionDialog = (Boolean) p1;
        TranslatorFragment fragment = (TranslatorFragment) this.v;
        TranslatorViewModel viewModel = fragment.getViewModel();
        // The denial is recorded for PermissionType.Mic before navigation; the call is made
        // through the viewModel's clipboardHelper field.
        ResultUseCase.invokeWithDefaults(viewModel.clipboardHelper, new SetShowPermissionDeniedDialog.Params(PermissionType.Mic.INSTANCE), s9.a_2.n(viewModel), null, 12);
        k2.j_2 navController = ea.t9_2.m(fragment);
        Bundle bundle = new Bundle();
        bundle.putString("type", "mic");
        bundle.putBoolean("show_permission_dialog", showPermissionDialog);
        // The dialog reads the keys "type" and "show_permission_dialog"; the argument names must
        // match its own.
        NavigationKt.navigateToDestinationSafely(navController, R.id.action_to_permissionDialog, bundle, null, 12);
        return vf.j_2.a;
    }
}
