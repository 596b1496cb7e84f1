/*
 * Handles the show-original action: when the view model holds an originalText, it launches a
 * ShowOriginalTask with that text through FragmentNavigation.launchInScope on the view model.
 */
package com.pritatia.appm.ui.dictionary;

import collect.proto.FragmentNavigation;

import app.dictionary.tasks.ShowOriginalTask;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowOriginalClickHandler extends FunctionReferenceImpl implements Function0 {
    public ShowOriginalClickHandler(DictionaryFragment fragment) {
        super(0, fragment, DictionaryFragment.class, "onShowOriginalClicked", "onShowOriginalClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        DictionaryViewModel model = fragment.getViewModel();
        String originalText = fragment.getViewModel().originalText;
        // A null originalText means there is nothing to show, so the click does nothing and
        // returns Unit.
        if (originalText != null) {
            FragmentNavigation.launchInScope(model, (scope, continuation) -> new ShowOriginalTask(model, originalText).run(continuation));
        }

        return Unit.INSTANCE;
    }
}
