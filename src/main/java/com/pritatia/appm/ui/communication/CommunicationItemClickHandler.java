/*
 * Plays back a tapped history entry as speech. The adapter invokes this function object with a
 * Pair, and invoke reads the language code and result text from its first element. It then starts
 * a TextToSpeechCoroutine on CommunicationFragment's view model.
 */
package com.pritatia.appm.ui.communication;

import communication.TextToSpeechCoroutine;

import kotlin.jvm.functions.Function1;

import collect.proto.FragmentNavigation;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.data.model.History;

/**
 * Bound reference to CommunicationFragment.onItemClicked; the adapter calls it with a Pair whose
 * first element is the tapped History entry.
 */
public final class CommunicationItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public CommunicationItemClickHandler(CommunicationFragment communicationFragment) {
        // Arity 1, bound to the fragment as receiver; the name and signature strings describe the
        // target method for Kotlin reflection and reference equality, so they must keep matching
        // onItemClicked.
        super(1, communicationFragment, CommunicationFragment.class, "onItemClicked", "onItemClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair<?, History> p0 = (Pair<?, History>) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        CommunicationFragment communicationFragment = (CommunicationFragment) this.receiver;
        int i = CommunicationFragment.UNUSED_REQUEST_CODE;
        CommunicationViewModel viewModel = communicationFragment.getViewModel();
        // Speech language comes from the entry's toCode and the spoken text from its result; both
        // are null-checked before anything starts, so an entry missing either throws here and no
        // coroutine is launched.
        String code = ((History) p0.getFirst()).toCode;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(code, "languageCode");
        String text = ((History) p0.getFirst()).result;
        Intrinsics.checkNotNullParameter(text, "text");
        // The speech work runs inside the launched coroutine, so invoke returns Unit straight away
        // rather than waiting for playback.
        FragmentNavigation.launch(viewModel, new TextToSpeechCoroutine(code, viewModel, text, null));
        return Unit.INSTANCE;
    }
}
