/*
 * Toggles between the list and a separate empty view by item count. The empty view and the adapter
 * can be set in either order, because setEmptyView and setAdapter both end in checkIfEmpty, which
 * acts only once both exist. setAdapter also moves the one shared observer from the old adapter to
 * the new one, so later changes reach the check.
 */
package com.pritatia.appm.ui.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ripple.EmptyStateObserver;

/**
 * RecyclerView that shows its empty view instead of itself while the adapter has no items, and
 * rechecks on every adapter data change.
 */
public final class RecyclerViewWithEmpty extends RecyclerView {
    public static final int DEFAULT_STATE = 0;

    /**
     * One observer instance, registered with at most one adapter at a time.
     */
    private final EmptyStateObserver emptyObserver = new EmptyStateObserver(this);
    @Nullable
    private View emptyView;

    public RecyclerViewWithEmpty(Context context) {
        super(context);
    }

    public RecyclerViewWithEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithEmpty(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    public void checkIfEmpty() {
        Adapter<?> adapter = getAdapter();
        // Until both are set nothing changes, so clearing the adapter leaves the visibilities as
        // they were.
        if (emptyView == null || adapter == null) {
            return;
        }
        boolean empty = adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter<?> old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }
}
