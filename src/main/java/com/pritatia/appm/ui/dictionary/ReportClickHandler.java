/*
 * Handles the report action on a dictionary item by navigating to the send-report dialog through
 * the NavController of the fragment held as receiver. DictionaryFragment watches the "send_report"
 * key of its back stack entry and passes its values to SendReportResultHandler.
 */
package com.pritatia.appm.ui.dictionary;

import com.pritatia.appm.R;

import app.ui.util.NavigationKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReportClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        NavigationKt.navigate(NavHostFragment.findNavController(fragment),
                new ActionOnlyNavDirections(R.id.action_to_send_report_dialog));
        return Unit.INSTANCE;
    }

    public ReportClickHandler(DictionaryFragment fragment) {
        super(0, fragment, DictionaryFragment.class, "onReportClicked", "onReportClicked()V", 0);
    }
}
