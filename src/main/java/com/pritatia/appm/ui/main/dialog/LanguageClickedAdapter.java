/*
 * Forwards a click from the language list to the view model. The Language in the pair's first
 * element is passed to RalbeViaViewModel.selectLanguage, and the pair's second element is ignored.
 */
package com.pritatia.appm.ui.main.dialog;

import app.data.model.Language;

import com.pritatia.appm.ui.translator.language.RalbeViaViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Pair;
import kotlin.Unit;

public final class LanguageClickedAdapter extends FunctionReferenceImpl implements Function1 {
    public LanguageClickedAdapter(LanguagesDialogFragment fragment) {
        // The receiver is the dialog fragment. Its viewModel lazy is resolved here if nothing has
        // created it yet.
        super(1, fragment, LanguagesDialogFragment.class, "onLanguageClicked", "onLanguageClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = LanguagesDialogFragment.requestCode;
        LanguagesDialogFragment languagesDialogFragment = (LanguagesDialogFragment) this.receiver;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "p0");
        ((RalbeViaViewModel) languagesDialogFragment.viewModel.getValue()).selectLanguage((Language) pair.getFirst());
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
