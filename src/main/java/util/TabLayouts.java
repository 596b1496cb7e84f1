package util;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The tab layout's own list of selection listeners (the private field TabLayout.selectedListeners),
 * which MainFragment checks and adds to directly so that a recreated view gets its listener once.
 */
public final class TabLayouts {
    private TabLayouts() {
    }

    /**
     * Reads a private field by reflection; if a library update renames or removes it, every call
     * throws IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<TabLayout.BaseOnTabSelectedListener> selectedListeners(TabLayout tabLayout) {
        try {
            Field field = TabLayout.class.getDeclaredField("selectedListeners");
            field.setAccessible(true);
            // Hands back the tab layout's own list rather than a copy, so adding to it registers a
            // listener directly.
            return (ArrayList<TabLayout.BaseOnTabSelectedListener>) field.get(tabLayout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
