package com.pritatia.appm.ui.main.dialog;

import app.data.model.Language;

import com.pritatia.appm.ui.translator.language.RalbeViaViewModel;

import gg.Function1;

import hg.Intrinsics;
import hg.j_2;

import vf.Pair;
import vf.Unit;

/**
 * Forwards a clicked language, which is the first element of the pair, to the dialog's shared view
 * model.
 */
public final class LanguageClickedAdapter extends j_2 implements Function1 {
    public LanguageClickedAdapter(LanguagesDialogFragment fragment) {
        super(1, fragment, LanguagesDialogFragment.class, "onLanguageClicked", "onLanguageClicked(Lkotlin/Pair;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        int i = LanguagesDialogFragment.requestCode;
        LanguagesDialogFragment languagesDialogFragment = (LanguagesDialogFragment) this.v;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "p0");
        ((RalbeViaViewModel) languagesDialogFragment.viewModel.getValue()).selectLanguage((Language) pair.u);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
