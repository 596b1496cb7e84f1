/*
 * Coroutine body that subscribes a HistoryFragment to the view model's history stream. It converts
 * the history flow to LiveData, observes it with the fragment's view lifecycle owner, and forwards
 * each emitted list to HistoryResultHandler through a ValueObserver. invoke builds a fresh
 * instance via create and runs it at once with Unit; the body completes without suspending.
 */
package app.ui.history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.camera.coroutine.ValueObserver;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.ResultKt;

import com.pritatia.appm.ui.history.HistoryFragment;
import com.pritatia.appm.ui.history.HistoryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pritatia.appm.ui.history.HistoryFragment$addObservers$1$1", f = "HistoryFragment.kt", l = {}, m = "invokeSuspend")
public final class HistoryObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;
    public final HistoryFragment fragment;


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets its own instance carrying the captured view model and fragment.
        return ((HistoryObserverCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HistoryObserverCoroutine(viewModel, fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        LiveData specific = FlowLiveDataConversions.asLiveData(viewModel.getHistory.historyFlow());
        // The view lifecycle owner makes LiveData drop the observer when the view is destroyed, so
        // a recreated view does not collect duplicate observers.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        HistoryResultHandler fun = new HistoryResultHandler(fragment);
        specific.observe(owner, new ValueObserver(3, fun));
        return Unit.INSTANCE;
    }

    public HistoryObserverCoroutine(HistoryViewModel historyViewModel, HistoryFragment historyFragment, Continuation continuation) {
        // Arity 2: the scope and the continuation.
        super(2, continuation);
        viewModel = historyViewModel;
        fragment = historyFragment;
    }
}
