package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.main.MainFragment;

/**
 * The main toolbar's menu: settings opens the settings screen, the bookmark the saved screen.
 * kind names the screen whose toolbar it serves (3 = MainFragment, the only one).
 */
public final class MenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final MainFragment fragment;

    public MenuItemListener(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Destination ids; navigation goes through the main fragment's NavController.
            fragment.getNavController().navigate(R.id.nav_settings);
            return true;
        }
        if (id == R.id.action_bookmark) {
            fragment.getNavController().navigate(R.id.nav_saved);
            return true;
        }
        // Any other item returns false, so the click is not consumed here and the toolbar's other
        // handling can take it.
        return false;
    }
}
