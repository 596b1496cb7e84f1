package app.ui.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Second name of {@link NavigationKt}; each member delegates to it.
 */
public final class NavigationExtensions {
    /**
     * The mask goes to NavigationKt unchanged, while the Kotlin helpers always pass 0.
     */
    public static boolean navigate(@NonNull NavController navController, int destinationId, Bundle bundle, NavOptions navOptions, int mask) {
        return NavigationKt.navigateToDestinationSafely(navController, destinationId, bundle, navOptions, mask);
    }
}
