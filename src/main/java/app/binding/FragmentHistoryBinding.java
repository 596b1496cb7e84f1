/*
 * Groups the history screen's views as final fields set once by the constructor: a list in a
 * FrameLayout root and an empty-state view kept as a nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

/** Binding of fragment_history: the history list and the view shown while it is empty. */
public final class FragmentHistoryBinding implements ViewBinding {
    public final FrameLayout root;
    public final IconTitleItemBinding emptyView;
    public final RecyclerViewWithEmpty recyclerView;

    public FragmentHistoryBinding(FrameLayout root, IconTitleItemBinding emptyView, RecyclerViewWithEmpty recyclerView) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the FrameLayout root typed as View; callers that need FrameLayout methods use the
     * root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
