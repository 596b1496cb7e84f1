/*
 * Dispatches a click to one of seven actions chosen by the integer kind given at construction.
 * Each action first casts the held fragment to the type that kind expects. Some kinds act on the
 * fragment directly, such as clearing the camera image or submitting language changes. One checks
 * the conversation state before opening a dialog. Several close a dialog by popping the back
 * stack, then hand a result Bundle to the entry now on top through its SavedStateHandle live data.
 * The kind and fragment must match, or the cast fails with a ClassCastException when the view is
 * clicked.
 */
package app.camera.coroutine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.data.model.Communication;
import app.ui.common.Resource;
import app.ui.util.FragmentKt;
import app.ui.util.NavigationKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.camera.CameraFragment;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment;
import com.pritatia.appm.ui.dictionary.dialog.SendReportDialogFragment;
import com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment;
import com.pritatia.appm.ui.history.dialog.DeleteDialogFragment;
import com.pritatia.appm.ui.main.dialog.SelectInputLanguageDialogFragment;

import collect.proto.FragmentNavigation;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.navigation.NavBackStackEntry;

public final class ActionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        Object communication;
        MutableLiveData savedLiveData;
        MutableLiveData savedLiveData2;
        MutableLiveData savedLiveData3;
        Bundle bundle;
        SavedStateHandle savedStateHandle;
        NavBackStackEntry navBackStackEntry;

        // Set only when the current conversation exists and its data is not flagged as auto-saved;
        // in that case the new-conversation dialog is not opened.
        boolean alreadySaved = false;
        Fragment fragment = this.fragment;

        switch (this.kind) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) fragment;
                int defaultIndex = CameraFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                ((CameraFragment) cameraFragment).getViewModel().setImageUri(null);
                break;

            case 1:
                CommunicationFragment communicationFragment = (CommunicationFragment) fragment;
                int unusedRequestCode = CommunicationFragment.UNUSED_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(communicationFragment, "this$0");
                // An empty adapter means there are no messages to save, so a toast is shown and no
                // dialog is opened.
                if (((CommunicationFragment) communicationFragment).getAdapter().getItemCount() == 0) {
                    FragmentKt.showToastResource(communicationFragment, R.string.nothing_to_save);
                    break;
                }

                // The conversation value is a Resource wrapper, and either the wrapper or its data
                // may be null; both nulls leave alreadySaved false, so the dialog still opens.
                communication = ((CommunicationFragment) communicationFragment).getViewModel().conversation.getValue();
                if ((Resource) communication != null) {
                    if ((Communication) ((Resource) communication).data != null &&
                            !((Communication) ((Resource) communication).data).isAutoSaved) {
                        alreadySaved = true;
                    }

                }
                // Example: data present with isAutoSaved false gives the already-saved toast,
                // while isAutoSaved true or no data navigates to the new-conversation dialog with
                // an empty Bundle.
                if (!alreadySaved) {
                    NavigationKt.navigateToDestinationSafely(
                            FragmentNavigation.findNavController(communicationFragment),
                            R.id.action_to_newCommunicationDialog,
                            new Bundle(), null, 12);
                } else {
                    FragmentKt.showToastResource(communicationFragment, R.string.conversation_already_saved);
                }
                break;

            case 2:
                CommunicationActionsDialogFragment communicationActionsDialogFragment = (CommunicationActionsDialogFragment) fragment;
                int zero = CommunicationActionsDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(communicationActionsDialogFragment, "this$0");
                // Popping first makes the entry beneath this dialog the current entry, so the
                // result lands in the screen that opened the dialog; reading the current entry
                // before popping would target the dialog itself.
                FragmentNavigation.findNavController(communicationActionsDialogFragment).popBackStack();
                NavBackStackEntry navBackStackEntry2 = FragmentNavigation.findNavController(communicationActionsDialogFragment).getCurrentBackStackEntry();
                if (navBackStackEntry2 != null) {
                    savedStateHandle = navBackStackEntry2.getSavedStateHandle();
                } else {
                    savedStateHandle = null;
                }

                if (savedStateHandle != null) {
                    // A missing entry or a missing handle yields null at each step, and the result
                    // is then dropped without error.
                    savedLiveData3 = savedStateHandle.getLiveData("communication_actions");
                } else {
                    savedLiveData3 = null;
                }

                if (savedLiveData3 != null) {
                    // The dialog's own arguments go back with delete=true added, so the receiver
                    // sees the original arguments plus the flag; if there are no arguments, null
                    // is posted.
                    bundle = communicationActionsDialogFragment.getArguments();

                    if (bundle != null) {
                        bundle.putBoolean("delete", true);
                    }

                    savedLiveData3.setValue(bundle);
                }
                break;

            case 3:
                SendReportDialogFragment sendReportDialogFragment2 = (SendReportDialogFragment) fragment;
                int initialFlag = SendReportDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(sendReportDialogFragment2, "this$0");
                // Uses the same pop-then-deliver order as kind 2; the receiver observes a fresh
                // Bundle under send_report holding send=true.
                FragmentNavigation.findNavController(sendReportDialogFragment2).popBackStack();

                NavBackStackEntry navBackStackEntry3 = FragmentNavigation.findNavController(sendReportDialogFragment2).getCurrentBackStackEntry();

                if (navBackStackEntry3 != null) {
                    savedStateHandle = navBackStackEntry3.getSavedStateHandle();
                } else {
                    savedStateHandle = null;
                }

                if (savedStateHandle != null) {
                    savedLiveData = savedStateHandle.getLiveData("send_report");
                } else {
                    savedLiveData = null;
                }

                if (savedLiveData != null) {
                    savedLiveData.setValue(BundleKt.bundleOf(new Pair<>("send", Boolean.TRUE)));
                }

                break;

            case 4:
                UnfavouriteAllDialogFragment unfavouriteAllDialogFragment = (UnfavouriteAllDialogFragment) fragment;
                int defaultArg = UnfavouriteAllDialogFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(unfavouriteAllDialogFragment, "this$0");
                // Only closes the dialog; no result is handed back.
                FragmentNavigation.findNavController(unfavouriteAllDialogFragment).popBackStack();
                break;

            case 5:
                DeleteDialogFragment deleteDialogFragment = (DeleteDialogFragment) fragment;
                int requestCode = DeleteDialogFragment.requestCode;
                Intrinsics.checkNotNullParameter(deleteDialogFragment, "this$0");
                // Pops, then forwards this dialog's arguments unchanged under delete_history, so
                // the receiver gets whatever the dialog was opened with, or null.
                FragmentNavigation.findNavController(deleteDialogFragment).popBackStack();
                navBackStackEntry = FragmentNavigation.findNavController(deleteDialogFragment).getCurrentBackStackEntry();

                if (navBackStackEntry != null) {
                    savedStateHandle = navBackStackEntry.getSavedStateHandle();
                } else {
                    savedStateHandle = null;
                }

                if (savedStateHandle != null) {
                    savedLiveData2 = savedStateHandle.getLiveData("delete_history");
                } else {
                    savedLiveData2 = null;
                }

                if (savedLiveData2 != null) {
                    savedLiveData2.setValue(deleteDialogFragment.getArguments());
                }
                break;

            default:
                SelectInputLanguageDialogFragment selectInputLanguageDialogFragment = (SelectInputLanguageDialogFragment) fragment;
                int defaultFlag = SelectInputLanguageDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selectInputLanguageDialogFragment, "this$0");
                // The default branch applies the language selection through the dialog itself
                // rather than through a navigation result.
                selectInputLanguageDialogFragment.submitInputLanguageChanges();
                break;
        }
    }

    /**
     * Stores both values without validation, so a wrong pairing only surfaces when the view is
     * clicked.
     */
    public ActionClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Selects the branch in onClick: 0 to 5 pick specific cases, and any other value falls through
     * to the language-submit default.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind's branch casts to.
     */
    public final Fragment fragment;
}
