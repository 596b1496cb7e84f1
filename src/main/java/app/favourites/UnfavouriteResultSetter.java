package app.favourites;

import app.ui.util.ResultMapperKt;

import com.pritatia.appm.ui.favourites.FavouritesViewModel;

import gg.Function1;

import hg.Lambda;

import vf.Result;
import vf.Unit;

/**
 * Publishes a finished result to removeFavouriteEvent; the remove-all path also uses it.
 */
public final class UnfavouriteResultSetter extends Lambda implements Function1 {
    public final FavouritesViewModel viewModel;

    public UnfavouriteResultSetter(FavouritesViewModel v0) {
        super(1);
        this.viewModel = v0;
    }

    @Override
    public final Object invoke(Object p1) {
        // The value holds either a success or a failure; the mapper turns both into a resource.
        Object it = ((Result) p1).value;
        this.viewModel.removeFavouriteEvent.setValue(ResultMapperKt.toResource(it));
        return Unit.INSTANCE;
    }
}
