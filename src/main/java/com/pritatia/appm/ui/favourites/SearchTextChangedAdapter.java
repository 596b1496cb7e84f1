/*
 * Turns FavouritesFragment's search-text handler into a one-argument Kotlin function. The function
 * reads the query from a Bundle and applies it to the favourites list adapter's filter.
 */
package com.pritatia.appm.ui.favourites;

import android.os.Bundle;
import android.widget.Filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.viewholder.FavouritesAdapter;

import kotlin.Unit;

public final class SearchTextChangedAdapter extends FunctionReferenceImpl implements Function1 {
    public SearchTextChangedAdapter(FavouritesFragment favouritesFragment) {
        super(1, favouritesFragment, FavouritesFragment.class, "handleSearchTextChanged",
                "handleSearchTextChanged(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        FavouritesFragment favouritesFragment = (FavouritesFragment) this.receiver;
        int i = FavouritesFragment.INITIAL_FLAG;
        // Filtering is skipped while the adapter holds no items, so a query typed into an empty
        // list does nothing. Reading adapter.getValue() also creates the lazy adapter if it does
        // not exist yet.
        if (!((FavouritesAdapter) favouritesFragment.adapter.getValue()).items.isEmpty()) {
            Filter filter = ((FavouritesAdapter) favouritesFragment.adapter.getValue()).getFilter();
            String string = bundle.getString("text");
            // A Bundle without a "text" entry is treated as an empty query. An empty query is
            // passed to the filter rather than skipping it.
            if (string == null) {
                string = "";
            }
            filter.filter(string);
        }
        return Unit.INSTANCE;
    }
}
