/*
 * Single OnClickListener whose kind field selects one of ten click behaviours, with target cast to
 * the type that behaviour needs. Most branches drive navigation, such as opening a language
 * picker, popping a dialog, or handing a result back to an earlier screen through a
 * SavedStateHandle LiveData under a string key. Kinds 3, 6 and 8 pop first and then write to the
 * now-current entry, while kind 2 writes to the previous entry and pops afterwards. If kind and
 * target do not match, the cast throws ClassCastException.
 */
package callbacks;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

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

import androidx.core.os.BundleKt;

import collect.proto.FragmentNavigation;

import app.ui.util.NavigationKt;

import app.ui.viewholder.ResultsCountViewHolder;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kind maps to target type as follows: 0 CameraResultFragment, 1 CommunicationFragment, 2
     * DeleteCommunicationDialogFragment, 3 PermissionDialogFragment, 4 ExitFragment, 5
     * ResultsCountViewHolder, 6 DeleteAllHistoryDialogFragment, 7 MainFragment, 8
     * CameraLanguageDialogFragment, and any other value ClickAction.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MutableLiveData historyLiveData = null;
        // obj stays null unless a branch finds its payload, so a missing Bundle results in null
        // being posted.
        Object obj = null;
        Object target = this.target;
        switch (i) {
            // Opens the target-language destination with title, type "to", and both the search and
            // from_camera flags set to true.
            case 0: {
                androidx.fragment.app.Fragment fragment = (CameraResultFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                String title = fragment.getString(R.string.translate_to);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.translate_to)");
                androidx.navigation.NavController navController = FragmentNavigation.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("type", "to");
                bundle.putBoolean("search", true);
                bundle.putBoolean("from_camera", true);
                NavigationKt.navigateDefault(navController, R.id.action_to_ralbeVia, bundle, null, 12);
                return;
            }
            // Reaches the destination through FragmentNavigation.ralbeViaDirections with only the
            // title and "to", without the search or from_camera flags used by kind 0.
            case 1: {
                androidx.fragment.app.Fragment fragment = (CommunicationFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.navigation.NavController navController = FragmentNavigation.findNavController(fragment);
                String title = fragment.getString(R.string.translate_to);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.translate_to)");
                NavigationKt.navigate(navController, FragmentNavigation.ralbeViaDirections(title, "to"));
                return;
            }
            case 2: {
                androidx.fragment.app.Fragment fragment = (DeleteCommunicationDialogFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Writes to the previous entry before popping, so the screen below receives
                // delete=true plus communication_id. If the dialog has no arguments, the id is
                // null.
                androidx.navigation.NavBackStackEntry entry = FragmentNavigation.findNavController(fragment).getPreviousBackStackEntry();
                SavedStateHandle handle;
                MutableLiveData liveData;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    liveData = handle.getLiveData("delete_communication");
                } else {
                    liveData = null;
                }
                if (liveData != null) {
                    BaseBundle arguments;
                    liveData.setValue(BundleKt.bundleOf(new kotlin.Pair<>("delete", Boolean.TRUE),
                            new kotlin.Pair<>("communication_id",
                            (arguments = fragment.getArguments()) != null ? Integer.valueOf(arguments.getInt("communication_id")) : obj)));
                }
                // The pop happens whether or not a LiveData was found, so the dialog is dismissed
                // even when no result is delivered.
                FragmentNavigation.findNavController(fragment).popBackStack();
                return;
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (PermissionDialogFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Popping first makes getCurrentBackStackEntry return the screen beneath the
                // dialog. That screen then receives the dialog's own arguments Bundle with
                // allow=true added in place, or null if there are no arguments.
                FragmentNavigation.findNavController(fragment).popBackStack();
                androidx.navigation.NavBackStackEntry entry = FragmentNavigation.findNavController(fragment).getCurrentBackStackEntry();
                SavedStateHandle handle;
                MutableLiveData liveData;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    liveData = handle.getLiveData("allow_permission");
                } else {
                    liveData = null;
                }
                if (liveData != null) {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        arguments.putBoolean("allow", true);
                        obj = arguments;
                    }
                    liveData.setValue(obj);
                }
                return;
            }
            case 4: {
                // Sets appExited before finishing. finish is skipped when getActivity returns
                // null.
                ExitFragment fragment = (ExitFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ExitViewModel) fragment.viewModel.getValue()).exitState.appExited = true;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 5: {
                // Runs the view holder's stored callback.
                ResultsCountViewHolder holder = (ResultsCountViewHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.callback.run();
                return;
            }
            case 6: {
                // Pops the dialog and then posts delete_all=true to the new current entry. obj
                // doubles as a found marker, so nothing is posted when there is no entry or
                // handle.
                DeleteAllHistoryDialogFragment fragment = (DeleteAllHistoryDialogFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentNavigation.findNavController(fragment).popBackStack();
                androidx.navigation.NavBackStackEntry entry = FragmentNavigation.findNavController(fragment).getCurrentBackStackEntry();
                if (entry != null) {
                    SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        historyLiveData = handle.getLiveData("delete_all_history");
                        obj = historyLiveData;
                    }
                }
                if (obj != null) {
                    historyLiveData.setValue(BundleKt.bundleOf(new kotlin.Pair<>("delete_all", Boolean.TRUE)));
                }
                return;
            }
            case 7: {
                // Passes the clicked view and the fragment's NavController to showMenu.
                MainFragment fragment = (MainFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.navigation.NavController navController = fragment.navController();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                fragment.showMenu(view, navController);
                return;
            }
            case 8: {
                // Same pattern as kind 3: pop, then post the dialog's arguments with
                // change_output_language=true under dialog_camera_language, or null if there are
                // no arguments.
                androidx.fragment.app.Fragment fragment = (CameraLanguageDialogFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.navigation.NavController navController = FragmentNavigation.findNavController(fragment);
                navController.popBackStack();
                androidx.navigation.NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                SavedStateHandle handle;
                MutableLiveData liveData;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    liveData = handle.getLiveData("dialog_camera_language");
                } else {
                    liveData = null;
                }
                if (liveData != null) {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        arguments.putBoolean("change_output_language", true);
                        obj = arguments;
                    }
                    liveData.setValue(obj);
                }
                return;
            }
            // Any kind from 9 upward, or any negative kind, treats target as a ClickAction and
            // runs it.
            default:
                ((ClickAction) target).run();
                return;
        }
    }
}
