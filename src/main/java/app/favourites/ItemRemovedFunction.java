/*
 * A zero-argument bound reference to FavouritesFragment.onItemRemovedFromFavourites that shows the
 * item_removed_from_favourites string resource as a toast through the fragment helper.
 */
package app.favourites;

import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.favourites.FavouritesFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class ItemRemovedFunction extends FunctionReferenceImpl implements Function0 {
    public ItemRemovedFunction(Object obj) {
        super(0, obj, FavouritesFragment.class, "onItemRemovedFromFavourites", "onItemRemovedFromFavourites()V", 0);
    }

    @Override
    public final Object invoke() {
        // receiver is the fragment passed to the constructor.
        FavouritesFragment $this$onItemRemovedFromFavourites$iv = (FavouritesFragment)this.receiver;
        FragmentKt.showToastResource($this$onItemRemovedFromFavourites$iv, R.string.item_removed_from_favourites);
        return Unit.INSTANCE;
    }
}
