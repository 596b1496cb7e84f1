/*
 * Fragment result callback that reads the "selected_tab" string from the result Bundle and has
 * SavedFragment's secondary pager switch to that tab.
 */
package ui.saved.internal;

import app.binding.DualPagerBinding;

import android.os.Bundle;
import android.view.View;

import com.pritatia.appm.ui.saved.SavedFragment;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectedTabResultHandler extends Lambda implements Function1 {
    public final SavedFragment fragment;

    public SelectedTabResultHandler(SavedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Bundle bundle = (Bundle) p;
        Intrinsics.checkNotNullParameter(bundle, "it");
        String selected = bundle.getString("selected_tab");
        // A missing key becomes the empty string, so SelectTabRunnable always receives a non-null
        // tab.
        String tab = selected != null ? selected : "";
        SavedFragment savedFragment = fragment;
        int i = SavedFragment.DEFAULT_POSITION;
        // The tab switch is posted to the view's message queue
        View pager = ((DualPagerBinding) savedFragment.getBinding()).pagerSecondary;
        // The pager view is cast to ViewPager2 for SelectTabRunnable, so pagerSecondary must be a
        // ViewPager2 or this line throws ClassCastException.
        pager.post(new SelectTabRunnable((androidx.viewpager2.widget.ViewPager2) pager, tab));
        return Unit.INSTANCE;
    }
}
