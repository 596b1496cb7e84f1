/*
 * Hosts a ViewPager2 filled by SavedPagerAdapter, with swiping turned off so pages change only
 * from code. It observes the current navigation entry's saved state for the tab_layout and
 * on_back_pressed keys. Each value is wrapped in an EventObserver so it is handled once, then
 * passed to the tab handler or the back handler.
 */
package com.pritatia.appm.ui.saved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.DualPagerBinding;

import com.pritatia.appm.R;

import app.ui.common.EventObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import pager.SavedPagerAdapter;

import ui.saved.internal.BindingHiltFragment;
import ui.saved.internal.SavedFragmentResultHandler;
import ui.saved.internal.SelectedTabResultHandler;

public final class SavedFragment extends BindingHiltFragment<DualPagerBinding> {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_saved, container, false);

        // With attachToRoot false, inflate returns the inflated root itself, so this branch guards
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root view is the ViewPager2 itself and fills both the binding's root and
            // pagerSecondary.
            ViewPager2 pager = (ViewPager2) rootView;
            return new DualPagerBinding(pager, pager);
        }
    }

    @Override
    public final void onDestroyView() {
        // Detaching first drops the pager's hold on the adapter, which keeps a reference to this
        // fragment.
        getBinding().pagerSecondary.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DualPagerBinding binding = getBinding();
        SavedPagerAdapter adapter = new SavedPagerAdapter(this);
        ViewPager2 pager = binding.pagerSecondary;
        pager.setAdapter(adapter);
        // With user input off, pages change only through code such as the selected-tab handler.
        pager.setUserInputEnabled(false);

        // Both observers read the current entry's handle, so results set under either key on that
        // entry reach this fragment.
        NavBackStackEntry currentEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (currentEntry != null) {
            SavedStateHandle savedStateHandle = currentEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Bound to the view lifecycle, so the observer is removed when the view is
                // destroyed and added again on recreation.
                savedStateHandle.getLiveData("tab_layout")
                        .observe(getViewLifecycleOwner(), new EventObserver(new SelectedTabResultHandler(this)));
            }
        }

        NavBackStackEntry backEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backEntry != null) {
            SavedStateHandle savedStateHandle = backEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.getLiveData("on_back_pressed")
                        .observe(getViewLifecycleOwner(), new EventObserver(new SavedFragmentResultHandler(this)));
            }
        }
    }
}
