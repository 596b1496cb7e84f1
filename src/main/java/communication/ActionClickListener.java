/*
 * One click handler shared by several screens: the type given at construction picks a branch, and
 * target is the object that branch acts on, cast to the class that branch expects. Branches open
 * navigation destinations, hand results back to the previous screen through its SavedStateHandle,
 * open system settings, or clear a text field. Any type outside 0 to 4 falls to the default
 * branch. A target of the wrong class for its type fails with ClassCastException only when the
 * view is clicked.
 */
package communication;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import app.ui.util.FragmentKt;
import app.ui.util.NavigationKt;
import collect.proto.FragmentNavigation;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment;
import com.pritatia.appm.ui.dialog.NoInternetDialogFragment;
import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;
import com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import timber.log.Timber;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 for CommunicationFragment, 1 for CommunicationActionsDialogFragment, 2
     * for NoInternetDialogFragment, 3 for SuggestionDialogFragment, 4 for
     * UnfavouriteAllDialogFragment, anything else for ub.f_2.
     */
    public final int type;
    /**
     * Must be an instance of the class that the chosen branch casts to, and it is held for the
     * listener's whole life.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        MutableLiveData mutableLiveData = null;
        Object result = null;

        switch (this.type) {
            case 0: {
                CommunicationFragment f0 = (CommunicationFragment) target;
                int unused = CommunicationFragment.UNUSED_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(f0, "this$0");
                // With an empty adapter item list there is nothing to delete, so a toast is shown
                // instead of opening the delete dialog.
                if (f0.getAdapter().state.items.isEmpty()) {
                    FragmentKt.showToastResource(f0, R.string.nothing_to_delete);
                } else {
                    // The empty Bundle opens the delete dialog with no arguments.
                    NavigationKt.navigateToDestinationSafely(
                            FragmentNavigation.findNavController(f0),
                            R.id.action_to_deleteCommunicationDialog,
                            new Bundle(),
                            null,
                            12
                    );
                }
                return;
            }
            case 1: {
                Fragment f1 = (CommunicationActionsDialogFragment) target;
                int i = CommunicationActionsDialogFragment.dialogStyle;
                Intrinsics.checkNotNullParameter(f1, "this$0");
                // Popping first makes the current back stack entry the screen beneath this dialog,
                // so the result lands in that screen's SavedStateHandle and not in the dialog
                // being closed.
                FragmentNavigation.findNavController(f1).popBackStack();
                NavBackStackEntry currentBackStackEntry = FragmentNavigation.findNavController(f1).getCurrentBackStackEntry();
                SavedStateHandle savedStateHandle;
                MutableLiveData actionsLiveData;
                // A missing entry or a missing handle leaves no LiveData, and then nothing is
                // delivered.
                if (currentBackStackEntry != null && (savedStateHandle = currentBackStackEntry.getSavedStateHandle()) != null) {
                    actionsLiveData = savedStateHandle.getLiveData("communication_actions");
                } else {
                    actionsLiveData = null;
                }
                if (actionsLiveData != null) {
                    Bundle arguments = f1.getArguments();
                    // The dialog's own arguments are reused as the result, with add_to_favourite
                    // set to true. Without arguments, result stays null and null is posted.
                    if (arguments != null) {
                        arguments.putBoolean("add_to_favourite", true);
                        result = arguments;
                    }
                    actionsLiveData.setValue(result);
                }
                return;
            }
            case 2: {
                Fragment f2 = (NoInternetDialogFragment) target;
                int i2 = NoInternetDialogFragment.dialogStyle;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                try {
                    // The Intent is matched by action only. If no activity on the device handles
                    // it, the exception is logged and the click has no other effect.
                    f2.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                } catch (ActivityNotFoundException th) {
                    Timber.Forest.e(th);
                }
                return;
            }
            case 3: {
                SuggestionDialogFragment f3 = (SuggestionDialogFragment) target;
                int i3 = SuggestionDialogFragment.suggestionStyle;
                Intrinsics.checkNotNullParameter(f3, "this$0");
                f3.sendResult();
                return;
            }
            case 4: {
                UnfavouriteAllDialogFragment f4 = (UnfavouriteAllDialogFragment) target;
                int i4 = UnfavouriteAllDialogFragment.dialogStyle;
                Intrinsics.checkNotNullParameter(f4, "this$0");
                // Same order as branch 1: pop the dialog, then write to the previous screen's
                // SavedStateHandle.
                FragmentNavigation.findNavController(f4).popBackStack();
                NavBackStackEntry currentBackStackEntry2 = FragmentNavigation.findNavController(f4).getCurrentBackStackEntry();
                if (currentBackStackEntry2 != null) {
                    SavedStateHandle savedStateHandle2 = currentBackStackEntry2.getSavedStateHandle();
                    if (savedStateHandle2 != null) {
                        mutableLiveData = savedStateHandle2.getLiveData("unfavourite_all");
                        result = mutableLiveData;
                    }
                }
                // result is non-null only when mutableLiveData was found, so this check also
                // guards the call on mutableLiveData.
                if (result != null) {
                    // The observer on the previous screen receives a Bundle holding
                    // unfavourite_all = true.
                    mutableLiveData.setValue(BundleKt.bundleOf(new Pair<>("unfavourite_all", Boolean.TRUE)));
                }
                return;
            }
            default: {
                ub.f_2 endIconDelegate = (ub.f_2) target;
                EditText editText = endIconDelegate.i;
                // When the target has no EditText, the text is not cleared and q is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    endIconDelegate.q();
                }
                return;
            }
        }
    }

    /**
     * Nothing checks that type matches the class of target. A mismatch shows up only on click.
     */
    public ActionClickListener(int i, Object target) {
        this.type = i;
        this.target = target;
    }
}
