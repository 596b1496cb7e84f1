package com.pritatia.appm.ui.history;

import app.data.model.History;

import gg.Function1;

import hg.Intrinsics;
import hg.j_2;

import java.util.List;
import java.util.Locale;

import og.o_2;

import app.tts.StartTextToSpeech;

import qg.m0_2;

import s9.ViewModelScopes;

import vf.Pair;
import vf.Unit;

import vg.n_2;

import wf.l_2;

import wg.c_2;

import app.ui.history.PostClearResult;

/**
 * Function-reference adapter that forwards a clicked history entry to the fragment's speak
 * handler; the entry is the first element of the pair.
 */
public final class SpeakClickedAdapter extends j_2 implements Function1 {
    public SpeakClickedAdapter(HistoryFragment fragment) {
        super(1, fragment, HistoryFragment.class, "onSpeakClicked", "onSpeakClicked(Lkotlin/Pair;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        int i = HistoryFragment.DEFAULT_INDEX;
        HistoryFragment historyFragment = (HistoryFragment) this.v;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "p0");
        HistoryViewModel viewModel = historyFragment.getViewModel();
        String text = ((History) pair.u).text;
        String languageCode = ((History) pair.u).fromCode;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(text, "text");
        // A code such as "en_US" splits into ["en", "US"], giving Locale("en", "US"); a code
        // without "_" yields one part, so language and country both get that same value.
        List codeParts = o_2.T0(languageCode, new String[]{"_"});
        StartTextToSpeech.Params params = new StartTextToSpeech.Params(text, new Locale((String) l_2.W(codeParts), (String) l_2.c0(codeParts)));
        c_2 defaultDispatcher = m0_2.a;
        // Speech runs in the view model's scope, and the PostClearResult callback receives the
        // outcome.
        viewModel.dictionaryCache.invoke(params, ViewModelScopes.scopeOf(viewModel), n_2.a, new PostClearResult(viewModel));
        return Unit.INSTANCE;
    }
}
