package nav;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bottom bar: a tab opens its destination (item ids are the destination ids); the tab of the
 * screen already shown goes to the reselect callback instead.
 */
public final class BottomNavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final Function1<MenuItem, Unit> onReselected;
    public final NavController navController;

    public BottomNavItemListener(Function1<MenuItem, Unit> onReselected, NavController navController) {
        this.onReselected = onReselected;
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavDestination current = navController.getCurrentDestination();
        // With no current destination yet, the tap goes to normal selection. Reselecting returns
        // true without navigating again.
        if (current != null && current.getId() == item.getItemId()) {
            onReselected.invoke(item);
            return true;
        }
        // Returns false when navigation fails, so the bar does not mark the item selected.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
