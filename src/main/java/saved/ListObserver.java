/*
 * Kotlin lambda that receives each emitted communication list. It hands the list to the fragment's
 * adapter and points the recycler view at the empty-state layout, so that layout can show when the
 * list is empty. AddObserversCoroutine builds it and wraps it in a SwitchObserver.
 */
package saved;

import app.communication.adapter.CommunicationAdapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.SavedCommunicationBinding;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class ListObserver extends Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedCommunicationFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        int zero = SavedCommunicationFragment.ZERO;
        SavedCommunicationFragment fragment = this.fragment;
        ((CommunicationAdapter) fragment.itemAdapter.getValue()).submitList(list);
        SavedCommunicationBinding binding = fragment.getBinding();
        LinearLayoutCompat emptyView = ((SavedCommunicationBinding) fragment.getBinding()).emptyState.root;
        // Runs on every emission, so the empty view is set again each time; it reads the current
        // binding, which requires the view to exist.
        binding.recyclerView.setEmptyView(emptyView);

        return Unit.INSTANCE;
    }

    public ListObserver(SavedCommunicationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
