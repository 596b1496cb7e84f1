/*
 * Adapts a Kotlin function to TabLayout's tab listener, forwarding only selections to it;
 * reselecting or unselecting a tab does nothing.
 */
package app.ui.util;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final Function1<TabLayout.Tab, Unit> onTabSelectedHandler;

    public TabSelectedListener(Function1<TabLayout.Tab, Unit> handler) {
        super();
        onTabSelectedHandler = handler;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab fails this check before the handler runs, so the handler never sees null.
        Intrinsics.checkNotNullParameter(tab, "tab");
        onTabSelectedHandler.invoke(tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
