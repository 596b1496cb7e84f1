package saved;

import app.communication.adapter.CommunicationAdapter;

import androidx.appcompat.widget.LinearLayoutCompat;

import binding.SavedCommunicationBinding;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;

import hg.l_2;

import java.util.List;

import vf.j_2;

/**
 * Pushes each emitted list into the adapter and attaches the empty-state view to the list.
 */
public final class ListObserver extends l_2 implements gg.l_2 {
    public final SavedCommunicationFragment fragment;

    @Override
    public final Object h(Object obj) {
        List list = (List) obj;
        int zero = SavedCommunicationFragment.ZERO;
        SavedCommunicationFragment fragment = this.fragment;
        ((CommunicationAdapter) fragment.itemAdapter.getValue()).p(list);
        SavedCommunicationBinding binding = fragment.getBinding();
        // Attached on every emission; an empty list shows this view in place of the rows.
        LinearLayoutCompat emptyView = ((SavedCommunicationBinding) fragment.getBinding()).emptyState.root;
        binding.recyclerView.setEmptyView(emptyView);

        return j_2.a;
    }

    public ListObserver(SavedCommunicationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
