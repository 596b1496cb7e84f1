/*
 * Starts text-to-speech for an entry clicked in the history list. The History entry in the pair's
 * first element supplies both the text to speak (source) and the code for the locale (fromCode).
 * The use case runs in the view model's scope and reports back through a PostClearResult that
 * holds that view model.
 */
package com.pritatia.appm.ui.history;

import app.data.model.History;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.tts.StartTextToSpeech;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;

import app.ui.history.PostClearResult;

public final class SpeakClickedAdapter extends FunctionReferenceImpl implements Function1 {
    public SpeakClickedAdapter(HistoryFragment fragment) {
        // The receiver is the HistoryFragment whose view model serves the request. Only the Pair's
        // first element is ever read.
        super(1, fragment, HistoryFragment.class, "onSpeakClicked", "onSpeakClicked(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = HistoryFragment.DEFAULT_INDEX;
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "p0");
        HistoryViewModel viewModel = historyFragment.getViewModel();
        String text = ((History) pair.getFirst()).source;
        String languageCode = ((History) pair.getFirst()).fromCode;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(text, "text");
        // Splits the code at underscores and uses the first part as the language and the last as
        // the country. For "en_US" this gives en/US. A code with no underscore, such as "fr", is
        // one part used for both, giving language fr and country FR. For "en_US_POSIX" the middle
        // part is dropped.
        List codeParts = StringsKt.split(languageCode, new String[]{"_"}, false, 0);
        StartTextToSpeech.Params params = new StartTextToSpeech.Params(new Locale((String) CollectionsKt.first(codeParts), (String) CollectionsKt.last(codeParts)), text);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.startTextToSpeech.invoke(params, ViewModelKt.getViewModelScope(viewModel), MainDispatcherLoader.dispatcher, new PostClearResult(viewModel));
        return Unit.INSTANCE;
    }
}
