/*
 * Bound reference to RalbeViaFragment.onLanguageClicked that takes a click Pair and passes only
 * its first element, cast to Language, to selectLanguage on the fragment's view model.
 */
package com.pritatia.appm.ui.translator.language;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.data.model.Language;

// Lambda class for translator language selection
public final class LanguageClickedDelegate extends FunctionReferenceImpl implements Function1 {
    public LanguageClickedDelegate(RalbeViaFragment ralbeViaFragment) {
        super(1, ralbeViaFragment, RalbeViaFragment.class, "onLanguageClicked", "onLanguageClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        // A null pair fails here with an exception before the fragment is touched.
        Intrinsics.checkNotNullParameter(pair, "p0");
        RalbeViaFragment fragment = (RalbeViaFragment) this.receiver;
        fragment.getViewModel().selectLanguage((Language) pair.getFirst());
        return Unit.INSTANCE;
    }
}
