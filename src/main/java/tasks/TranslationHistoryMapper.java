package tasks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.AppActivity;

import app.ui.util.NavigationKt;

/**
 * A shrinker lambda group that the code names by kind; only kind 1 is the app's: AppActivity's
 * observer of its connectivity state. Once the main screen has been shown, losing the network
 * opens the no-internet dialog (which cannot be cancelled), and getting it back closes that dialog.
 */
public final class TranslationHistoryMapper implements Observer<Boolean> {
    public final int kind;
    public final Object target;

    public TranslationHistoryMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Boolean connected) {
        // Any kind but 1 throws IllegalStateException.
        switch (kind) {
            case 1: {
                AppActivity activity = (AppActivity) target;
                Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                // Before the host is attached or the main screen is shown there is nothing to
                // cover.
                if (!(host instanceof NavHostFragment) || !activity.mainScreenShown || connected == null) {
                    return;
                }
                NavController navController = ((NavHostFragment) host).getNavController();
                NavDestination current = navController.getCurrentDestination();
                // The dialog counts as shown only while it is the current destination.
                boolean dialogShown = current != null && current.getId() == R.id.noInternetDialogFragment;
                // Only a change acts: connected with the dialog up pops it, disconnected without
                // it opens it. Repeated values never stack a second dialog.
                if (connected && dialogShown) {
                    // The dialog is the current entry here, so this pop removes exactly it.
                    navController.popBackStack();
                } else if (!connected && !dialogShown) {
                    NavigationKt.navigateToDestinationSafely(navController, R.id.noInternetDialogFragment, null, null, 14);
                }
                return;
            }
            default:
                throw new IllegalStateException("no observer of kind " + kind);
        }
    }
}
