/*
 * Turns HistoryFragment's delete-all click into a no-argument Kotlin function. The function only
 * navigates to the delete-all confirmation dialog.
 */
package com.pritatia.appm.ui.history;

import com.pritatia.appm.R;

import collect.proto.FragmentNavigation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.navigation.ActionOnlyNavDirections;

import app.ui.util.NavigationKt;

import kotlin.Unit;

public final class DeleteAllClickAdapter extends FunctionReferenceImpl implements Function0 {
    public DeleteAllClickAdapter(HistoryFragment historyFragment) {
        super(0, historyFragment, HistoryFragment.class, "onDeleteAllClicked", "onDeleteAllClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        int i = HistoryFragment.DEFAULT_INDEX;
        historyFragment.getClass();
        // The action carries no arguments. HistoryFragment observes the "delete_all_history" key
        // on its back-stack entry to pick up a result.
        NavigationKt.navigateSafely(FragmentNavigation.navController(historyFragment), new ActionOnlyNavDirections(R.id.action_to_deleteAllDialog));
        return Unit.INSTANCE;
    }
}
