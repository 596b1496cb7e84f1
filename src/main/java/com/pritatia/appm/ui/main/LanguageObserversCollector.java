/*
 * Coroutine body launched by MainFragment.addLanguageObservers that attaches the screen's two
 * language observers. It runs to the end without suspending. It subscribes fromObserver to the
 * view model's sourceLanguage flow and toObserver to targetLanguage, each converted to LiveData
 * and bound to the fragment's view lifecycle owner. invoke builds a fresh instance through create
 * and runs it, so every launch starts from the same captured fragment and observers.
 */
package com.pritatia.appm.ui.main;

import androidx.lifecycle.Observer;
import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.data.model.Language;

import kotlin.ResultKt;

@DebugMetadata(c = "com.pritatia.appm.ui.main.MainFragment$addLanguageObservers$1", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class LanguageObserversCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public final Observer<Language> fromObserver;
    public final Observer<Language> toObserver;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguageObserversCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is resumed with a failure result, before any LiveData or view
        // state is touched.
        ResultKt.throwOnFailure(result);
        MainFragment fragment = this.fragment;
        // Drop observers from a previous view before observing both languages again.
        FlowLiveDataConversions.asLiveData(fragment.getViewModel().sourceLanguage).removeObservers(fragment.getViewLifecycleOwner());
        FlowLiveDataConversions.asLiveData(fragment.getViewModel().targetLanguage).removeObservers(fragment.getViewLifecycleOwner());
        // Binding to the view lifecycle owner means the observers are removed when the view is
        // destroyed, so each new view needs its own call.
        FlowLiveDataConversions.asLiveData(fragment.getViewModel().sourceLanguage).observe(fragment.getViewLifecycleOwner(), fromObserver);
        FlowLiveDataConversions.asLiveData(fragment.getViewModel().targetLanguage).observe(fragment.getViewLifecycleOwner(), toObserver);
        return Unit.INSTANCE;
    }

    public LanguageObserversCollector(MainFragment fragment, Observer<Language> fromObserver,
            Observer<Language> toObserver, Continuation<? super LanguageObserversCollector> continuation) {
        // The arity of 2 matches the (scope, continuation) pair that invoke receives; the
        // continuation is null when launched from addLanguageObservers.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.fromObserver = fromObserver;
        this.toObserver = toObserver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Observer<Language> from = fromObserver;
        Observer<Language> to = toObserver;
        return (Continuation<Unit>) (Continuation) new LanguageObserversCollector(fragment, from, to,
                (Continuation) continuation);
    }
}
