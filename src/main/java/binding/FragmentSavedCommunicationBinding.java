/*
 * The class adds no views or behaviour: its three views go straight to SavedCommunicationBinding,
 * whose getRoot returns the FrameLayout.
 */
package binding;

import android.widget.FrameLayout;

import app.binding.IconTitleItemBinding;

import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

/** The name SavedCommunicationFragment gives its binding (SavedCommunicationBinding). */
public final class FragmentSavedCommunicationBinding extends SavedCommunicationBinding {
    public FragmentSavedCommunicationBinding(FrameLayout root, IconTitleItemBinding emptyState, RecyclerViewWithEmpty recyclerView) {
        super(root, emptyState, recyclerView);
    }
}
