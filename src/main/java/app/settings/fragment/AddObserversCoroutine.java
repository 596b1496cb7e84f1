/*
 * A coroutine body that starts observing the show-suggestion setting. invoke makes a fresh
 * instance through create and runs invokeSuspend. invokeSuspend turns the view model's data store
 * flow into LiveData and observes it on the fragment's view lifecycle, with CheckedStateObserver
 * passed inside a ValueObserver. The body never suspends, so it finishes in a single step.
 */
package app.settings.fragment;

import app.camera.coroutine.ValueObserver;
import androidx.lifecycle.FlowLiveDataConversions;

import com.pritatia.appm.ui.settings.SettingsFragment;
import com.pritatia.appm.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pritatia.appm.ui.settings.SettingsFragment$addObservers$1", f = "SettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class AddObserversCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;


    public AddObserversCoroutine(final com.pritatia.appm.ui.settings.SettingsFragment fragment, final Continuation<? super AddObserversCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a new instance from the stored fragment, so no coroutine state is
        // shared between runs.
        return ((AddObserversCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddObserversCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // If the coroutine resumed with a failure, this rethrows it before any observation starts.
        kotlin.ResultKt.throwOnFailure(o);
        final int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        // The observer is tied to the view lifecycle owner, so this must run after the view is
        // created, and observation stops when the view is destroyed.
        FlowLiveDataConversions.asLiveData(((SettingsViewModel) this.fragment.viewModel.getValue()).dataStore.getShowSuggestionDialog())
                .observe(this.fragment.getViewLifecycleOwner(), new ValueObserver(5, new CheckedStateObserver(this.fragment)));
        return Unit.INSTANCE;
    }
}
