/*
 * A bound reference to FavouritesFragment.handleDeleteAllResult that takes a result Bundle. When
 * the bundle's unfavourite_all flag is true, it marks the view model's removeFavouriteEvent as
 * loading. It then starts the unfavouriteAll use case in the view model's scope, and
 * UnfavouriteResultSetter writes the outcome back to the same event.
 */
package app.favourites;

import android.os.Bundle;

import app.ui.common.Resource;

import app.usecase.result.ResultNoneParamsUseCase;

import com.pritatia.appm.ui.favourites.FavouritesFragment;
import com.pritatia.appm.ui.favourites.FavouritesViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DeleteAllResultHandler extends FunctionReferenceImpl implements Function1 {
    public DeleteAllResultHandler(Object obj) {
        super(1, obj, FavouritesFragment.class, "handleDeleteAllResult", "handleDeleteAllResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object object0) {
        Bundle p1 = (Bundle)object0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        FavouritesFragment $this$handleDeleteAllResult$iv = (FavouritesFragment)this.receiver;
        $this$handleDeleteAllResult$iv.getClass();
        // Bundle.getBoolean returns false for a missing key, so a bundle without the flag does
        // nothing.
        if(p1.getBoolean("unfavourite_all")) {
            FavouritesViewModel v = $this$handleDeleteAllResult$iv.getViewModel();
            v.getClass();
            // Loading is set before the use case starts, so observers see it ahead of the value
            // the handler writes afterwards.
            Resource resource0 = Resource.FACTORY.loading(Resource.DEFAULT);
            v.removeFavouriteEvent.setValue(resource0);
            UnfavouriteResultSetter handler$iv = new UnfavouriteResultSetter(v);
            ResultNoneParamsUseCase.invokeWithDefaults(v.unfavouriteAll, androidx.lifecycle.ViewModelKt.getViewModelScope(v), null, handler$iv, 2);
        }
        return Unit.INSTANCE;
    }
}
