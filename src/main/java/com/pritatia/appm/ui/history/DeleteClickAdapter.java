/*
 * Turns HistoryFragment's per-item delete click into a one-argument Kotlin function. It takes a
 * Pair whose first element is a History item and opens the delete dialog for that item's id.
 */
package com.pritatia.appm.ui.history;

import app.data.model.History;

import collect.proto.FragmentNavigation;

import ui.saved.internal.DeleteDialogAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.NavigationKt;

import kotlin.Pair;
import kotlin.Unit;

public final class DeleteClickAdapter extends FunctionReferenceImpl implements Function1 {
    public DeleteClickAdapter(HistoryFragment historyFragment) {
        super(1, historyFragment, HistoryFragment.class, "onDeleteClicked", "onDeleteClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "p0");
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        int i = HistoryFragment.DEFAULT_INDEX;
        historyFragment.getClass();
        Integer num = ((History) pair.getFirst()).id;
        // An item without an id does not open the dialog, so the click has no effect.
        if (num != null) {
            int intValue = num.intValue();
            // The id is carried to the dialog by DeleteDialogAction. HistoryFragment watches the
            // "delete_history" key on its back-stack entry for a result.
            NavigationKt.navigateSafely(FragmentNavigation.navController(historyFragment), new DeleteDialogAction(intValue));
        }
        return Unit.INSTANCE;
    }
}
