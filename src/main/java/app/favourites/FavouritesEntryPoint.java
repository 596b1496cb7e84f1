/*
 * The entry point that the generated component is cast to, so FavouritesBaseFragment can run
 * injection on first attach.
 */
package app.favourites;

public interface FavouritesEntryPoint {
    void injectFavouritesFragment();
}
