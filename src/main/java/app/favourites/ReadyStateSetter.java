/*
 * A callback bound to one FavouritesViewModel. It unboxes a use-case result, maps it with
 * toResource, and stores it in the view model's translationResult.
 */
package app.favourites;

import app.usecase.result.ResultValues;

import app.ui.util.ResultMapperKt;

import com.pritatia.appm.ui.favourites.FavouritesViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Result;
import kotlin.Unit;

public final class ReadyStateSetter extends Lambda implements Function1 {
    public final FavouritesViewModel viewModel;

    public ReadyStateSetter(FavouritesViewModel v0) {
        super(1);
        this.viewModel = v0;
    }

    @Override
    public final Object invoke(Object p1) {
        Object it = ResultValues.unbox(p1);
        this.viewModel.translationResult.setValue(ResultMapperKt.toResource(it));
        return Unit.INSTANCE;
    }
}
