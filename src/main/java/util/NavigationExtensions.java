/*
 * Static Java entry point that forwards a navigate call to app.ui.util.NavigationExtensions with
 * the same arguments and returns its boolean result unchanged.
 */
package util;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** The main screen's name for app.ui.util.NavigationExtensions (navigate with defaulted arguments). */
public final class NavigationExtensions {
    private NavigationExtensions() {
    }

    public static boolean navigate(NavController navController, int destinationId, Bundle bundle, NavOptions navOptions, int mask) {
        return app.ui.util.NavigationExtensions.navigate(navController, destinationId, bundle, navOptions, mask);
    }
}
