/*
 * Turns FavouritesFragment's unfavourite-all click into a no-argument Kotlin function. The
 * function only opens the confirmation dialog and changes no data itself.
 */
package com.pritatia.appm.ui.favourites;

import com.pritatia.appm.R;

import collect.proto.FragmentNavigation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.navigation.ActionOnlyNavDirections;

import app.ui.util.NavigationKt;

import kotlin.Unit;

public final class UnfavouriteAllClickAdapter extends FunctionReferenceImpl implements Function0 {
    public UnfavouriteAllClickAdapter(FavouritesFragment favouritesFragment) {
        super(0, favouritesFragment, FavouritesFragment.class, "onUnfavouriteAllClicked", "onUnfavouriteAllClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        FavouritesFragment favouritesFragment = (FavouritesFragment) this.receiver;
        int i = FavouritesFragment.INITIAL_FLAG;
        favouritesFragment.getClass();
        // navigateSafely receives the fragment's NavController and an argument-free action to the
        // unfavourite-all dialog. Any data change is left to that dialog.
        NavigationKt.navigateSafely(FragmentNavigation.navController(favouritesFragment), new ActionOnlyNavDirections(R.id.action_to_unfavouriteAllDialog));
        return Unit.INSTANCE;
    }
}
