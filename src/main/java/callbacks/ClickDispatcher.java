package callbacks;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;

import action.ClickAction;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.camera.result.CameraResultFragment;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.dialog.DeleteCommunicationDialogFragment;
import com.pritatia.appm.ui.dialog.PermissionDialogFragment;
import com.pritatia.appm.ui.exit.ExitFragment;
import com.pritatia.appm.ui.exit.ExitViewModel;
import com.pritatia.appm.ui.history.dialog.DeleteAllHistoryDialogFragment;
import com.pritatia.appm.ui.main.MainFragment;
import com.pritatia.appm.ui.main.dialog.CameraLanguageDialogFragment;

import ktx.ViewModelScopes;

import collect.proto.FragmentNavigation;

import app.ui.util.NavigationKt;

import app.ui.viewholder.ResultsCountViewHolder;

/**
 * One click listener for several screens. kind selects the behaviour and fixes the runtime type
 * that target must have; a mismatched pair fails with a ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        e0_2 historyLiveData = null;
        Object obj = null;
        Object target = this.target;
        switch (i) {
            // Opens the language picker for the target language, marked as coming from the camera
            // with search enabled.
            case 0: {
                androidx.fragment.app.p_2 fragment = (CameraResultFragment) target;
                hg.k_2.f(fragment, "this$0");
                String title = fragment.v(R.string.translate_to);
                hg.k_2.e(title, "getString(R.string.translate_to)");
                k2.j_2 navController = FragmentNavigation.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("type", "to");
                bundle.putBoolean("search", true);
                bundle.putBoolean("from_camera", true);
                NavigationKt.navigateDefault(navController, R.id.action_to_ralbeVia, bundle, null, 12);
                return;
            }
            case 1: {
                androidx.fragment.app.p_2 fragment = (CommunicationFragment) target;
                hg.k_2.f(fragment, "this$0");
                k2.j_2 navController = FragmentNavigation.findNavController(fragment);
                String title = fragment.v(R.string.translate_to);
                hg.k_2.e(title, "getString(R.string.translate_to)");
                NavigationKt.navigate(navController, FragmentNavigation.ralbeViaDirections(title, "to"));
                return;
            }
            // Posts the delete request to the current entry's saved state before popping, so the
            // result goes to the entry still on top while the dialog is shown.
            case 2: {
                androidx.fragment.app.p_2 fragment = (DeleteCommunicationDialogFragment) target;
                hg.k_2.f(fragment, "this$0");
                k2.g entry = FragmentNavigation.findNavController(fragment).l();
                l0_2 handle;
                e0_2 liveData;
                if (entry != null && (handle = entry.a()) != null) {
                    liveData = handle.c("delete_communication");
                } else {
                    liveData = null;
                }
                if (liveData != null) {
                    BaseBundle arguments;
                    liveData.k(ViewModelScopes.bundleOf(new vf.e_2<>("delete", Boolean.TRUE),
                            new vf.e_2<>("communication_id",
                            (arguments = fragment.z) != null ? Integer.valueOf(arguments.getInt("communication_id")) : obj)));
                }
                FragmentNavigation.findNavController(fragment).p();
                return;
            }
            // Pops first, so the entry read afterwards is the screen that opened the dialog and
            // receives the result.
            case 3: {
                androidx.fragment.app.p_2 fragment = (PermissionDialogFragment) target;
                hg.k_2.f(fragment, "this$0");
                FragmentNavigation.findNavController(fragment).p();
                k2.g entry = FragmentNavigation.findNavController(fragment).g();
                l0_2 handle;
                e0_2 liveData;
                if (entry != null && (handle = entry.a()) != null) {
                    liveData = handle.c("allow_permission");
                } else {
                    liveData = null;
                }
                if (liveData != null) {
                    // The dialog's own arguments bundle is mutated and posted. Without arguments,
                    // null is posted.
                    Bundle arguments = fragment.z;
                    if (arguments != null) {
                        arguments.putBoolean("allow", true);
                        obj = arguments;
                    }
                    liveData.k(obj);
                }
                return;
            }
            // The exiting flag is set before finishing the activity, so state observers can see
            // why the screen closes.
            case 4: {
                ExitFragment fragment = (ExitFragment) target;
                hg.k_2.f(fragment, "this$0");
                ((ExitViewModel) fragment.viewModelLazy.getValue()).appState.exiting = true;
                Activity activity = fragment.m();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 5: {
                ResultsCountViewHolder holder = (ResultsCountViewHolder) target;
                hg.k_2.f(holder, "this$0");
                holder.callback.run();
                return;
            }
            // Pops and then posts to the revealed entry. Nothing is posted if that entry or its
            // handle is missing.
            case 6: {
                DeleteAllHistoryDialogFragment fragment = (DeleteAllHistoryDialogFragment) target;
                hg.k_2.f(fragment, "this$0");
                FragmentNavigation.findNavController(fragment).p();
                k2.g entry = FragmentNavigation.findNavController(fragment).g();
                if (entry != null) {
                    l0_2 handle = entry.a();
                    if (handle != null) {
                        historyLiveData = handle.c("delete_all_history");
                        obj = historyLiveData;
                    }
                }
                if (obj != null) {
                    historyLiveData.k(ViewModelScopes.bundleOf(new vf.e_2<>("delete_all", Boolean.TRUE)));
                }
                return;
            }
            case 7: {
                MainFragment fragment = (MainFragment) target;
                hg.k_2.f(fragment, "this$0");
                k2.j_2 navController = fragment.navController();
                hg.k_2.e(view, "it");
                fragment.showMenu(view, navController);
                return;
            }
            // Same pop-then-post order as the permission dialog, with the flag added to the
            // dialog's arguments.
            case 8: {
                androidx.fragment.app.p_2 fragment = (CameraLanguageDialogFragment) target;
                hg.k_2.f(fragment, "this$0");
                k2.j_2 navController = FragmentNavigation.findNavController(fragment);
                navController.p();
                k2.g entry = navController.g();
                l0_2 handle;
                e0_2 liveData;
                if (entry != null && (handle = entry.a()) != null) {
                    liveData = handle.c("dialog_camera_language");
                } else {
                    liveData = null;
                }
                if (liveData != null) {
                    Bundle arguments = fragment.z;
                    if (arguments != null) {
                        arguments.putBoolean("change_output_language", true);
                        obj = arguments;
                    }
                    liveData.k(obj);
                }
                return;
            }
            // Any other kind treats target as a ClickAction.
            default:
                ((ClickAction) target).run();
                return;
        }
    }
}
