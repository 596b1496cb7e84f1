/*
 * Opens the actions dialog for a long-pressed history entry. The adapter calls invoke with a Pair;
 * when the first element has an id, the fragment's NavController navigates to the communication
 * actions dialog with that id as its argument.
 */
package com.pritatia.appm.ui.communication;

import communication.ActionToCommunicationActionsDialog;

import kotlin.jvm.functions.Function1;

import collect.proto.FragmentNavigation;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.data.model.History;

import androidx.navigation.NavController;

import app.ui.util.NavigationKt;

public final class CommunicationItemLongClickHandler extends FunctionReferenceImpl implements Function1 {
    public CommunicationItemLongClickHandler(CommunicationFragment communicationFragment) {
        // Name and signature strings must match onItemLongClicked for reflection and reference
        // equality to hold.
        super(1, communicationFragment, CommunicationFragment.class, "onItemLongClicked", "onItemLongClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair<?, History> p0 = (Pair<?, History>) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        CommunicationFragment communicationFragment = (CommunicationFragment) this.receiver;
        int i = CommunicationFragment.UNUSED_REQUEST_CODE;
        communicationFragment.getClass();
        NavController navController = FragmentNavigation.findNavController(communicationFragment);
        Integer num = ((History) p0.getFirst()).id;
        // An entry whose id is null cannot be addressed by the dialog, so the long press is
        // silently ignored.
        if (num != null) {
            // The id is unboxed to an int argument of the navigation action.
            NavigationKt.navigateSafely(navController, new ActionToCommunicationActionsDialog(num.intValue()));
        }
        return Unit.INSTANCE;
    }
}
