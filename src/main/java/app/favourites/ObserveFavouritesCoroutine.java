/*
 * A coroutine body that connects the favourites stream to the fragment's screen. It turns the view
 * model's getFavouriteItems flow into LiveData and observes it with the fragment's view lifecycle
 * owner. Each emitted list is passed to HandleFavouritesFunction. The body runs straight through
 * without suspending.
 */
package app.favourites;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.pritatia.appm.ui.favourites.FavouritesFragment;

import communication.TypedFunctionObserver;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.appm.ui.favourites.FavouritesFragment$addObservers$1", f = "FavouritesFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveFavouritesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouritesFragment fragment;

    public ObserveFavouritesCoroutine(FavouritesFragment fragmentToBind, Continuation<? super ObserveFavouritesCoroutine> v) {
        super(2, (Continuation) v);
        this.fragment = fragmentToBind;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        // Rethrows if the coroutine was resumed with a failure, before any observer is added.
        kotlin.ResultKt.throwOnFailure(object0);
        LiveData liveData0 = androidx.lifecycle.FlowLiveDataConversions.asLiveData(this.fragment.getViewModel().getFavouriteItems.observe());
        // The view lifecycle owner ties the observer to the fragment's view, so the observer is
        // removed when the view is destroyed. Calling getViewLifecycleOwner while the fragment has
        // no view throws.
        LifecycleOwner owner0 = this.fragment.getViewLifecycleOwner();
        liveData0.observe(owner0, new TypedFunctionObserver(3, new HandleFavouritesFunction(this.fragment)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> object) {
        // Each launch gets a fresh instance bound to the same fragment; the scope argument is not
        // kept.
        return (Continuation<Unit>) (Continuation) new ObserveFavouritesCoroutine(this.fragment, (Continuation) object);
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Builds a fresh instance and runs its body at once, with Unit as the resume value.
        return ((ObserveFavouritesCoroutine) (Object) this.create(((CoroutineScope) object0), ((Continuation) object1))).invokeSuspend(Unit.INSTANCE);
    }
}
