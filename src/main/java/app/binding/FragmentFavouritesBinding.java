/*
 * Groups the favourites screen's views: the list sits in a FrameLayout root beside an empty-state
 * view that is itself a nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

/** Binding of fragment_favourites: the favourites list and the view shown while it is empty. */
public final class FragmentFavouritesBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Stored as the nested binding rather than a View, so callers go through that binding's own
     * fields and root to reach the empty-state views.
     */
    public final IconTitleItemBinding emptyViewContainer;
    public final RecyclerViewWithEmpty recyclerViewFavourites;

    public FragmentFavouritesBinding(FrameLayout root, IconTitleItemBinding emptyViewContainer, RecyclerViewWithEmpty recyclerViewFavourites) {
        this.root = root;
        this.emptyViewContainer = emptyViewContainer;
        this.recyclerViewFavourites = recyclerViewFavourites;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
