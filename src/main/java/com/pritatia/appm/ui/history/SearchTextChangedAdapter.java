package com.pritatia.appm.ui.history;

import android.os.Bundle;
import android.widget.Filter;

import gg.Function1;

import hg.Intrinsics;
import hg.j_2;

import vf.Unit;

import app.search2.SearchAdapter;

/**
 * Adapter that routes search-text changes from a result bundle to the history list filter.
 */
public final class SearchTextChangedAdapter extends j_2 implements Function1 {
    public SearchTextChangedAdapter(HistoryFragment fragment) {
        super(1, fragment, HistoryFragment.class, "handleSearchTextChanged", "handleSearchTextChanged(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        int i = HistoryFragment.DEFAULT_INDEX;
        Filter filter = ((SearchAdapter) ((HistoryFragment) this.v).adapter.getValue()).getFilter();
        String text = bundle.getString("text");
        // A missing "text" key is treated as an empty query rather than skipping the filter.
        if (text == null) {
            text = "";
        }
        filter.filter(text);
        return Unit.INSTANCE;
    }
}
