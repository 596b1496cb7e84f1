/*
 * Handles the delete control on a saved communication row. The adapter calls invoke with a Pair;
 * if the first element has an id, the fragment navigates to the delete confirmation dialog with
 * that id.
 */
package com.pritatia.appm.ui.communication.saved;

import kotlin.jvm.functions.Function1;

import collect.proto.FragmentNavigation;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.data.model.Communication;

import saved.DeleteCommunicationDialogAction;

import app.ui.util.NavigationKt;

public final class SavedDeleteClickHandler extends FunctionReferenceImpl implements Function1 {
    public SavedDeleteClickHandler(SavedCommunicationFragment savedCommunicationFragment) {
        // Name and signature strings must keep matching onDeleteClicked for reflection and
        // reference equality.
        super(1, savedCommunicationFragment, SavedCommunicationFragment.class, "onDeleteClicked", "onDeleteClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair<?, Communication> p0 = (Pair<?, Communication>) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        SavedCommunicationFragment savedCommunicationFragment = (SavedCommunicationFragment) this.receiver;
        int i = SavedCommunicationFragment.ZERO;
        savedCommunicationFragment.getClass();
        Integer num = ((Communication) p0.getFirst()).id;
        // A communication with a null id cannot be targeted, so the tap is ignored and no dialog
        // opens.
        if (num != null) {
            NavigationKt.navigateSafely(FragmentNavigation.findNavController(savedCommunicationFragment), new DeleteCommunicationDialogAction(num.intValue()));
        }
        return Unit.INSTANCE;
    }
}
