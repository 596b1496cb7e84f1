/*
 * Handles a tap on a saved communication row by launching SavedItemClickCoroutine in the
 * fragment's lifecycle scope, passing it the whole Pair.
 */
package com.pritatia.appm.ui.communication.saved;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.data.model.Communication;

import savedcommunication.SavedItemClickCoroutine;

import app.ui.util.FragmentKt;

public final class SavedItemClickHandler extends AdaptedFunctionReference implements Function1 {
    public SavedItemClickHandler(SavedCommunicationFragment savedCommunicationFragment) {
        // An adapted reference because onItemClicked returns a Job, while this Function1 always
        // returns Unit and discards the Job.
        super(1, savedCommunicationFragment, SavedCommunicationFragment.class, "onItemClicked",
                "onItemClicked(Lkotlin/Pair;)Lkotlinx/coroutines/Job;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair<?, Communication> p0 = (Pair<?, Communication>) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        SavedCommunicationFragment savedCommunicationFragment = (SavedCommunicationFragment) this.receiver;
        int i = SavedCommunicationFragment.ZERO;
        savedCommunicationFragment.getClass();
        // The coroutine receives the entire pair, not just the first element, and runs in the
        // fragment's lifecycle scope.
        FragmentKt.launchLifecycleScope(savedCommunicationFragment, new SavedItemClickCoroutine(savedCommunicationFragment, p0, null));
        return Unit.INSTANCE;
    }
}
