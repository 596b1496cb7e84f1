/*
 * Global-layout listener that infers soft-keyboard visibility for MainFragment by comparing the
 * content view's height with the bottom of the window's visible display frame. It publishes each
 * change as a bundle under keyboard_visibility in the current back-stack entry's SavedStateHandle.
 * It collapses the fragment's motion layout when the keyboard appears and expands it when the
 * keyboard hides. The stored is_visible flag makes each transition act once, even though layout
 * passes repeat.
 */
package app.ui.main;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;

import com.pritatia.appm.ui.main.MainFragment;

import app.binding.MainBinding;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainFragment fragment;

    public KeyboardVisibilityListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onGlobalLayout() {
        int i = MainFragment.DEFAULT_TAB_INDEX;
        MainFragment mainFragment = this.fragment;
        mainFragment.getClass();
        Rect rect = new Rect();
        Activity activity = mainFragment.getActivity();
        View contentView = null;
        Window window;
        View decorView;
        if (activity != null && (window = activity.getWindow()) != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }
        if (decorView != null) {
            contentView = decorView.findViewById(android.R.id.content);
        }
        if (decorView != null) {
            decorView.getWindowVisibleDisplayFrame(rect);
        }
        // Without an activity window or content view, the height is 0, so keypadHeight is zero or
        // negative and the hidden branch runs.
        int height = contentView != null ? contentView.getHeight() : 0;
        int bottom = rect.bottom;
        int keypadHeight = height - bottom;
        // visible_frame_height is the visible frame minus the header. For example, a frame from
        // top 80 to bottom 1200 with a 160-pixel header gives 960.
        int visibleFrameHeight = (bottom - rect.top) - ((MainBinding) mainFragment.getBinding()).headerView.getHeight();
        NavBackStackEntry backStackEntry = mainFragment.getNavController().getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                MutableLiveData liveData = savedStateHandle.getLiveData("keyboard_visibility");
                // The keyboard counts as shown once it covers more than 15% of the content height.
                if (keypadHeight > height * 0.15d) {
                    // With a content height of 2000 and a frame bottom of 1200, keypadHeight is
                    // 800, which exceeds 300, so this branch runs. A stored value already marked
                    // visible returns early, so repeated layouts do not re-post or re-collapse.
                    if (liveData.getValue() != null) {
                        Bundle bundle = (Bundle) liveData.getValue();
                        if (bundle == null || bundle.getBoolean("is_visible")) {
                            return;
                        }
                    }
                    liveData.setValue(BundleKt.bundleOf(new Pair("is_visible", Boolean.TRUE), new Pair("visible_frame_height", Integer.valueOf(visibleFrameHeight))));
                    mainFragment.setMotionExpanded(false);
                    return;
                }
                // This mirrors the check above: only a stored visible state is switched to hidden.
                // An empty LiveData also receives the hidden bundle on the first layout.
                if (liveData.getValue() != null) {
                    Bundle bundle2 = (Bundle) liveData.getValue();
                    if (bundle2 == null || !bundle2.getBoolean("is_visible")) {
                        return;
                    }
                }
                liveData.setValue(BundleKt.bundleOf(new Pair("is_visible", Boolean.FALSE)));
                mainFragment.setMotionExpanded(true);
            }
        }
    }
}
