package com.pritatia.appm.ui.dictionary;

import com.pritatia.appm.R;

import common.NavigationHelper;

import extensions.CommonExtensions;

import functions.NoArgFunction;

import lang.VoidResult;

import navigation.ActionDirections;

import runtime.FunctionReferenceBase;

/**
 * Opens the send-report dialog; its result returns via the "send_report" handle observed in
 * onViewCreated.
 */
public final class ReportClickHandler extends FunctionReferenceBase implements NoArgFunction {
    @Override
    public final Object invoke() {
        DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        NavigationHelper.navigate(CommonExtensions.findNavController(fragment),
                new ActionDirections(R.id.action_to_send_report_dialog));
        return VoidResult.INSTANCE;
    }

    public ReportClickHandler(DictionaryFragment fragment) {
        super(0, fragment, DictionaryFragment.class, "onReportClicked", "onReportClicked()V");
    }
}
