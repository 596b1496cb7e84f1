package app.ripple;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

/**
 * Rechecks the empty state after every kind of adapter data change so the empty view stays in step
 * with the list.
 */
public final class EmptyStateObserver extends RecyclerView.g
{
    public final RecyclerViewWithEmpty emptyView;

    @Override
    public final void a() {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    @Override
    public final void b() {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    @Override
    public final void c(final int n, final int n2, final Object o) {
        // Forwards to the general change handler, then checks again, so a payload change checks
        // twice.
        this.b();
        emptyView.checkIfEmpty();
    }

    @Override
    public final void d(final int n, final int n2) {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    @Override
    public final void e(final int n, final int n2) {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    @Override
    public final void f(final int n, final int n2) {
        final int defaultState = RecyclerViewWithEmpty.DEFAULT_STATE;
        emptyView.checkIfEmpty();
    }

    public EmptyStateObserver(final RecyclerViewWithEmpty emptyView) {
        this.emptyView = emptyView;
    }
}
