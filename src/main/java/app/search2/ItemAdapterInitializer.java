/*
 * A no-argument factory that builds a new HistorySearchFilter for owner on each invoke.
 */
package app.search2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemAdapterInitializer extends Lambda<HistorySearchFilter> implements Function0<HistorySearchFilter> {
    public final SearchOwner owner;

    @Override // gg.Function0
    public final HistorySearchFilter invoke() {
        // getClass() acts as a null check: a null owner throws NullPointerException here, before
        // the filter is built.
        this.owner.getClass();
        return new HistorySearchFilter(this.owner);
    }

    public ItemAdapterInitializer(SearchOwner searchOwner) {
        super(0);
        this.owner = searchOwner;
    }
}
