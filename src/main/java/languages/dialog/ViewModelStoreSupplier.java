package languages.dialog;

import ca.w9_2;

import gg.Function0;

import hg.Intrinsics;
import hg.Lambda;

import vf.Lazy;

/**
 * Supplies the owner's view model store when the view model is first requested.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        Object store = w9_2.j(this.ownerLazy).getViewModelStore();
        Intrinsics.e(store, "owner.viewModelStore");
        return store;
    }
}
