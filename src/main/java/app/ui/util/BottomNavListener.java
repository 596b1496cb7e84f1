package app.ui.util;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the bottom navigation's checked item in step with navigation. It reads the menu through a
 * weak reference and clears the checks through the same weakly held view.
 */
public final class BottomNavListener implements NavController.OnDestinationChangedListener {
    public final NavController navController;
    public final BottomNavigationView bottomNav;
    public final WeakReference<BottomNavigationView> menuViewRef;

    public BottomNavListener(WeakReference<BottomNavigationView> menuViewRef, NavController navController, BottomNavigationView bottomNav) {
        this.menuViewRef = menuViewRef;
        this.navController = navController;
        // Not held strongly so the view can be collected once it is destroyed
        this.bottomNav = null;
    }

    @Override
    public final void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        BottomNavigationView view = menuViewRef.get();
        // Once the view has been collected, the listener unregisters itself so it is not called
        // again.
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        boolean handled = false;
        int i = 0;
        while (i < size) {
            var item = menu.getItem(i);
            int dest = item.getItemId();
            var node = destination;
            // Walk up the graph until the item's destination or the root is reached
            while (!(node != null && node.getId() == dest) && (node != null ? node.getParent() : null) != null) {
                node = node.getParent();
            }
            boolean matches = node != null && node.getId() == dest;
            if (matches) {
                item.setChecked(true);
                handled = true;
            }
            i++;
        }
        if (!handled) {
            // Exclusive checking has to be off to uncheck every item. It is switched back on after
            // the loop so that later selections stay single.
            view.getMenu().setGroupCheckable(0, true, false);
            int count = view.getMenu().size();
            for (int j = 0; j < count; j++) {
                view.getMenu().getItem(j).setChecked(false);
            }
            view.getMenu().setGroupCheckable(0, true, true);
        }
    }
}
