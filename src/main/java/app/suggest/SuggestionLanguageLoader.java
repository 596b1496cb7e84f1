/*
 * Coroutine body that chooses which language flow the suggestion dialog watches, and observes it
 * for the lifetime of the dialog's view. The fragment's "type" argument selects the
 * getLanguageFrom flow for "from" and the getLanguageTo flow otherwise. Each emitted Language goes
 * to UpdateInputNotShowingFunction, which redraws the hint text. The body never suspends: it
 * registers the observer and returns.
 */
package app.suggest;

import androidx.lifecycle.LiveData;

import app.data.model.Language;

import app.camera.coroutine.ValueObserver;

import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.appm.ui.dialog.SuggestionDialogFragment$onViewCreated$4", f = "SuggestionDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SuggestionLanguageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SuggestionDialogFragment fragment;

    public SuggestionLanguageLoader(SuggestionDialogFragment dialogFragment, Continuation<? super SuggestionLanguageLoader> continuation) {
        // Arity two: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.fragment = dialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance bound to the same fragment.
        return (Continuation<Unit>) (Continuation) new SuggestionLanguageLoader(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuggestionLanguageLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow<Language> flow;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SuggestionDialogFragment dialogFragment = this.fragment;
        // Null arguments, a missing "type" key or any value other than "from" all select
        // getLanguageTo.
        if (Intrinsics.areEqual(dialogFragment.getArguments() != null ? dialogFragment.getArguments().getString("type") : null, "from")) {
            flow = dialogFragment.getLanguageFrom.flow();
        } else {
            flow = dialogFragment.getLanguageTo.flow();
        }
        LiveData data = FlowLiveDataConversions.asLiveData(flow);
        // Bound to the view lifecycle owner, so observation ends with the dialog's view rather
        // than with the fragment.
        data.observe(dialogFragment.getViewLifecycleOwner(), new ValueObserver(2, new UpdateInputNotShowingFunction(dialogFragment)));
        return Unit.INSTANCE;
    }
}
