/*
 * Supplies the saved screen's two pages to a ViewPager2 as state-saving fragments, building a
 * fresh fragment each time a position is asked for.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritatia.appm.ui.favourites.FavouritesFragment;
import com.pritatia.appm.ui.history.HistoryFragment;

/**
 * The two pages of the saved screen: favourites (0) and history (1).
 */
public final class SavedPagerAdapter extends FragmentStateAdapter {
    public static final int FAVOURITES = 0;
    public static final int HISTORY = 1;

    public SavedPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Only position 1 gives history; every other value, out-of-range positions included, gives
        // favourites.
        return position == HISTORY ? new HistoryFragment() : new FavouritesFragment();
    }
}
