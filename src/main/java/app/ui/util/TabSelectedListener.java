package app.ui.util;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener implements TabLayout.d_2 {

    public final Function1<TabLayout.f_2, Unit> onTabSelectedHandler;

    public TabSelectedListener(Function1<TabLayout.f_2, Unit> handler) {
        super();
        onTabSelectedHandler = handler;
    }

    @Override
    public final void a() {
    }

    /**
     * Forwards the selected tab to the handler. The other two callbacks do nothing.
     */
    @Override
    public final void b(TabLayout.f_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        onTabSelectedHandler.invoke(tab);
    }

    @Override
    public final void c() {
    }
}
