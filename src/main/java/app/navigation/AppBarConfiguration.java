/*
 * Holds the set of top-level destination ids, an Openable layout and a fallback up-navigation
 * listener; the constructor keeps the given set reference as is, without copying it.
 */
package app.navigation;

import java.util.HashSet;
import java.util.Set;

import androidx.customview.widget.Openable;

public final class AppBarConfiguration
{
    public final Set<Integer> topLevelDestinationIds;
    public final OnNavigateUpListener fallbackOnNavigateUpListener;
    public final Openable openableLayout;

    public AppBarConfiguration(final HashSet set, final Openable openableLayout, final OnNavigateUpListener fallbackOnNavigateUpListener) {
        this.topLevelDestinationIds = set;
        this.openableLayout = openableLayout;
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }

    /**
     * Single-method callback that returns a boolean for an up-navigation request.
     */
    public interface OnNavigateUpListener
    {
        boolean onNavigateUp();
    }
}
