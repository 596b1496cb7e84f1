/*
 * Kotlin suspend lambda that connects the saved-communication screen to its data when it runs. It
 * turns the view model's communication-list flow into LiveData and observes it with the fragment's
 * view lifecycle owner. Each emitted list passes through a SwitchObserver to a ListObserver, which
 * updates the adapter. The only state it holds is the fragment it was built with.
 */
package saved;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;

import kotlin.jvm.functions.Function2;

import communication.SwitchObserver;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment$addObservers$1", f = "SavedCommunicationFragment.kt", l = {}, m = "invokeSuspend")
public final class AddObserversCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2<Object, Object, Object> {
    public final SavedCommunicationFragment fragment;

    public AddObserversCoroutine(SavedCommunicationFragment fragment, Continuation<? super AddObserversCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so the observer is never registered
        // after an upstream error.
        ResultKt.throwOnFailure(obj);
        int zero = SavedCommunicationFragment.ZERO;
        SavedCommunicationFragment fragment = this.fragment;
        LiveData data = androidx.lifecycle.FlowLiveDataConversions.asLiveData(fragment.getViewModel().loadUseCase.getCommunicationList());
        // Observing with the view lifecycle owner stops updates when the fragment's view is
        // destroyed, even while the fragment itself lives on.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();

        ListObserver listObserver = new ListObserver(fragment);
        data.observe(owner, new SwitchObserver(1, listObserver));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start gets a fresh instance bound to the same fragment, so no state
        // carries over between runs.
        return (kotlin.coroutines.Continuation) new AddObserversCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs create and then the body at once with Unit as the resume value; the body never
        // suspends, so registration happens in this one call.
        return ((AddObserversCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
