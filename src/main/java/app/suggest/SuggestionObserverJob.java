/*
 * Coroutine body that subscribes the fragment to its suggestion store and then finishes without
 * suspending. The subscription outlives the coroutine and is tied to the fragment's view
 * lifecycle, so it ends when the view is destroyed. create copies the fragment and callback into a
 * fresh instance for each start, invoke runs that instance from the beginning, and invokeSuspend
 * does the work. Each value from the store's flow goes to a ValueForwarder that wraps a
 * BooleanCallback around the caller's callback.
 */
package app.suggest;

import app.camera.coroutine.ValueForwarder;
import app.settings.usecase.PreferenceFlowUseCase;

import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.ResultKt;

/* Observes the suggestion store as LiveData and forwards each value to the callback while the fragment's view lives. */
@DebugMetadata(c = "com.pritatia.appm.ui.dialog.SuggestionDialogFragment$showSuggestionDialog$1", f = "SuggestionDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SuggestionObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Ends up receiving each Boolean the store emits, through BooleanCallback.
    public final Function1<Boolean, Unit> $callback;
    public final SuggestionDialogFragment this$0;

    public SuggestionObserverJob(SuggestionDialogFragment suggestionDialogFragment, Function1<? super Boolean, Unit> function1, Continuation<? super SuggestionObserverJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = suggestionDialogFragment;
        this.$callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not kept, because the body never uses it.
        return (Continuation<Unit>) (Continuation) new SuggestionObserverJob(this.this$0, this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuggestionObserverJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);

        PreferenceFlowUseCase suggestionStore = this.this$0.suggestionStore;
        // suggestionStore is set late, and reading it before it is assigned throws
        // UninitializedPropertyAccessException rather than a NullPointerException.
        if (suggestionStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showSuggestionDialog");
            throw null;
        }
        // getViewLifecycleOwner throws IllegalStateException if the fragment has no view, so this
        // must run while the view exists; observing with that owner removes the observer once the
        // view is destroyed.
        FlowLiveDataConversions.asLiveData(
            suggestionStore.flow()
        ).observe(// Get flow from suggestion store, convert flow to live data
                this.this$0.getViewLifecycleOwner(), new ValueForwarder(3,new BooleanCallback(this.$callback)) // observe live data
        );

        // Returns at once, while the observer keeps delivering values after the coroutine has
        // completed.
        return Unit.INSTANCE;
    }
}
