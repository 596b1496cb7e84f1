/*
 * Turns a search-text event into a filter call on the history list. The query is read from the
 * event's Bundle and handed to the filter of the fragment's SearchAdapter.
 */
package com.pritatia.appm.ui.history;

import android.os.Bundle;
import android.widget.Filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.search2.SearchAdapter;

public final class SearchTextChangedAdapter extends FunctionReferenceImpl implements Function1 {
    public SearchTextChangedAdapter(HistoryFragment fragment) {
        // The given HistoryFragment becomes the receiver, and invoke reads that fragment's
        // adapter.
        super(1, fragment, HistoryFragment.class, "handleSearchTextChanged", "handleSearchTextChanged(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        int i = HistoryFragment.DEFAULT_INDEX;
        Filter filter = ((SearchAdapter) ((HistoryFragment) this.receiver).adapter.getValue()).getFilter();
        String text = bundle.getString("text");
        // A Bundle with no "text" entry filters with an empty query rather than passing null to
        // the filter.
        if (text == null) {
            text = "";
        }
        filter.filter(text);
        return Unit.INSTANCE;
    }
}
