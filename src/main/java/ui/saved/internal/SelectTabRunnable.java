package ui.saved.internal;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows the saved screen's tab named in a navigation result: "history" selects the history page
 * (1); anything else, an empty name included, selects favourites (0).
 */
public final class SelectTabRunnable implements Runnable {
    public final ViewPager2 pager;
    public final String selectedTab;

    public SelectTabRunnable(ViewPager2 pager, String selectedTab) {
        this.pager = pager;
        this.selectedTab = selectedTab;
    }

    @Override
    public void run() {
        // A null selectedTab also gives favourites; "history".equals does not throw on null. 1 and
        // 0 match SavedPagerAdapter.
        pager.setCurrentItem("history".equals(selectedTab) ? 1 : 0);
    }
}
