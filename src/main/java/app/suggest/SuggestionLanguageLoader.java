package app.suggest;

import androidx.lifecycle.LiveData;

import app.data.model.Language;

import app.camera.coroutine.ValueObserver;

import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;

import coroutines.Continuation;

import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;

import flow.Flow;

import functions.Function2;

import jvminternal.Intrinsics;

import lifecycleext.ViewModelScopes;

import scopes.TranslationHistoryFlowMapper;

import stdlib.Unit;

import util.ViewFinder;

@DebugMetadata(c = "com.pritatia.appm.ui.dialog.SuggestionDialogFragment$onViewCreated$4", f = "SuggestionDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SuggestionLanguageLoader extends SuspendLambda implements Function2 {

    public final SuggestionDialogFragment fragment;

    public SuggestionLanguageLoader(SuggestionDialogFragment dialogFragment, Continuation<? super SuggestionLanguageLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SuggestionLanguageLoader(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuggestionLanguageLoader) (Object) create((TranslationHistoryFlowMapper) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow<Language> flow;
        ViewFinder.throwOnFailure(obj);
        SuggestionDialogFragment dialogFragment = this.fragment;
        // Only a "type" argument equal to "from" selects the source language; missing arguments or
        // any other value select the target.
        if (Intrinsics.areEqual(dialogFragment.mArguments != null ? dialogFragment.mArguments.getString("type") : null, "from")) {
            flow = dialogFragment.getLanguageFrom.flow();
        } else {
            flow = dialogFragment.getLanguageTo.flow();
        }
        LiveData data = ViewModelScopes.asLiveData(flow);
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        data.observe(dialogFragment.getViewLifecycleOwner(), new ValueObserver(2, new UpdateInputNotShowingFunction(dialogFragment)));
        return Unit.INSTANCE;
    }
}
