/*
 * Holds two caller-supplied ViewPager2 references; only pagerRoot is reported as the root, and
 * pagerSecondary is reached only through its field.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class DualPagerBinding implements ViewBinding {
    public final ViewPager2 pagerRoot;
    public final ViewPager2 pagerSecondary;

    public DualPagerBinding(ViewPager2 pagerRoot, ViewPager2 pagerSecondary) {
        this.pagerRoot = pagerRoot;
        this.pagerSecondary = pagerSecondary;
    }

    @Override
    public final View getRoot() {
        return pagerRoot;
    }
}
