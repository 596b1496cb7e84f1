package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.IconTitleItemBinding;

import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

/**
 * Binding of fragment_saved_communication: the list of saved conversations and the view shown
 * in its place while the list is empty.
 */
public class SavedCommunicationBinding implements ViewBinding {
    /**
     * getRoot returns this frame, so it is the view the binding hands out as the screen's content.
     */
    public final FrameLayout root;
    public final IconTitleItemBinding emptyState;
    public final RecyclerViewWithEmpty recyclerView;

    /**
     * All three views are set once here and never reassigned; nothing in this class checks them
     * for null.
     */
    public SavedCommunicationBinding(FrameLayout root, IconTitleItemBinding emptyState, RecyclerViewWithEmpty recyclerView) {
        this.root = root;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
