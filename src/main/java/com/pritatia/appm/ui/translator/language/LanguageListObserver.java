/*
 * Adapter observer that answers every change notification from the language list adapter by asking
 * RalbeViaFragment to recompute which sections are visible, whatever range, count or payload was
 * reported.
 */
package com.pritatia.appm.ui.translator.language;

import androidx.recyclerview.widget.RecyclerView;

// Every adapter change refreshes the section visibility of the fragment
public final class LanguageListObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Fragment whose section visibility is refreshed; set once in the constructor.
     */
    public final RalbeViaFragment fragment;

    public LanguageListObserver(RalbeViaFragment ralbeViaFragment) {
        this.fragment = ralbeViaFragment;
    }

    @Override
    public final void onChanged() {
        RalbeViaFragment.updateSectionVisibility(this.fragment);
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        RalbeViaFragment.updateSectionVisibility(this.fragment);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        RalbeViaFragment.updateSectionVisibility(this.fragment);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        RalbeViaFragment.updateSectionVisibility(this.fragment);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        RalbeViaFragment.updateSectionVisibility(this.fragment);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // This variant first runs the restoration-policy callback, which already refreshes, and
        // then refreshes again, so one payload notification updates visibility twice.
        onStateRestorationPolicyChanged();
        RalbeViaFragment.updateSectionVisibility(this.fragment);
    }
}
