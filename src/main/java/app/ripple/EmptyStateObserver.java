/*
 * Adapter observer that has a RecyclerViewWithEmpty re-check whether it is empty after every
 * change callback overridden here, including changes to the restoration policy.
 */
package app.ripple;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver
{
    public final RecyclerViewWithEmpty emptyView;

    @Override
    public final void onChanged() {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    @Override
    public final void onItemRangeChanged(final int n, final int n2, final Object o) {
        // The payload variant first calls onStateRestorationPolicyChanged, which already calls
        // checkIfEmpty, so each payload change runs the check twice.
        this.onStateRestorationPolicyChanged();
        emptyView.checkIfEmpty();
    }

    @Override
    public final void onItemRangeChanged(final int n, final int n2) {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    @Override
    public final void onItemRangeInserted(final int n, final int n2) {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    @Override
    public final void onItemRangeRemoved(final int n, final int n2) {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    /**
     * Callbacks arrive only once this observer is registered on an adapter through
     * registerAdapterDataObserver; it keeps a strong reference to the view.
     */
    public EmptyStateObserver(final RecyclerViewWithEmpty emptyView) {
        this.emptyView = emptyView;
    }
}
