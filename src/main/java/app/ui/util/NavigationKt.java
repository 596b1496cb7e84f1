/*
 * Navigation helpers that resolve an id against the current destination and then the graph,
 * navigate only when that would change the screen, and turn a rejected navigation into a logged
 * false. The public methods other than navigateToDestinationSafely are aliases that forward to it;
 * navigateSafely supplies the action id and arguments carried by NavDirections.
 */
package app.ui.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import app.log.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationKt {
    /**
     * Extension function for NavController to safely navigate to a direction if it's valid from the current destination.
     *
     * @param directions The NavDirections to navigate to.
     */
    public static final void navigateSafely(NavController $this$navigateSafely, NavDirections directions) {
        // Mask 12 sets bit 4 and bit 8, which nothing reads, so navOptions is forced to null; the
        // directions' arguments are kept because bit 2 is clear.
        navigateToDestinationSafely($this$navigateSafely, directions.getActionId(), directions.getArguments(), null, 12);
    }

    public static void navigate(NavController navController, NavDirections directions) {
        navigateSafely(navController, directions);
    }

    public static boolean navigateDefault(@NonNull NavController navController, int destinationId, Bundle bundle, NavOptions navOptions, int mask) {
        return navigateToDestinationSafely(navController, destinationId, bundle, navOptions, mask);
    }

    public static boolean navigateWithDefaults(@NonNull NavController navController, int destinationId, Bundle bundle, NavOptions navOptions, int mask) {
        return navigateToDestinationSafely(navController, destinationId, bundle, navOptions, mask);
    }

    public static boolean navigateSafelyWithDefaults(@NonNull NavController navController, int destinationId, Bundle bundle, NavOptions navOptions, int mask) {
        return navigateToDestinationSafely(navController, destinationId, bundle, navOptions, mask);
    }

    public static boolean navigateToId(@NonNull NavController navController, int destinationId, Bundle bundle, NavOptions navOptions, int mask) {
        return navigateToDestinationSafely(navController, destinationId, bundle, navOptions, mask);
    }

    public static  boolean navigateToDestinationSafely(@NonNull NavController $this$navigateToDestinationSafely, int destinationId, Bundle bundle, NavOptions navOptions, int builderAction) {
        // Bits of builderAction drop arguments: bit 2 clears the bundle and bit 4 clears
        // navOptions. For example, a mask of 6 navigates with neither.
        if ((builderAction & 2) != 0) {
            bundle = null;
        }
        if ((builderAction & 4) != 0) {
            navOptions = null;
        }
        Intrinsics.checkNotNullParameter($this$navigateToDestinationSafely, "<this>");
        NavDestination currentDestination = $this$navigateToDestinationSafely.getCurrentDestination();
        NavAction action = currentDestination != null ? currentDestination.getAction(destinationId) : null;
        boolean success = false;
        // An id not found as an action on the current destination is looked up among the graph's
        // actions; this lookup is outside the try.
        if (action == null) {
            action = $this$navigateToDestinationSafely.getGraph().getAction(destinationId);
        }
        try {
            if (action != null) {
                NavDestination currentDestination2 = $this$navigateToDestinationSafely.getCurrentDestination();
                // With an action, navigation is skipped when the current destination already is
                // the action's target.
                if ((currentDestination2 != null && currentDestination2.getId() == action.getDestinationId()) == false) {
                    $this$navigateToDestinationSafely.navigate(destinationId, bundle, navOptions, (Navigator.Extras) null);
                    success = true;
                    return success;
                }
            }
            // Without any action, the id is treated as a destination id and is navigated to unless
            // it is already current.
            if (action == null) {
                NavDestination currentDestination3 = $this$navigateToDestinationSafely.getCurrentDestination();
                if ((currentDestination3 != null && currentDestination3.getId() == destinationId) == false) {
                    $this$navigateToDestinationSafely.navigate(destinationId, bundle, navOptions, (Navigator.Extras) null);
                    success = true;
                    return success;
                }
            }
            // Reached when the target is already current; the method then returns false.
            AppLog.INSTANCE.warn("Action is null or destination screen is set already");
            return success;
        } catch (IllegalArgumentException ex) {
            AppLog.INSTANCE.logException(ex);
            return false;
        }
    }
}
