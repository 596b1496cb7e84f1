package com.pritatia.appm.ui.dictionary;

import audio.AudioUseCase;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import fragments.AudioResultHandler;
import fragments.SpeakResultHandler;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import app.data.model.Dictionary;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import speech.PronunciationUseCase;

import state.UiState;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import usecase.UseCaseRunner;

/**
 * Plays a dictionary entry: recorded audio from its tts value when present, otherwise speech from
 * its language tag.
 */
public final class SpeakClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(final Object p0) {
        final Dictionary p1 = (Dictionary) p0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        final DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        DictionaryViewModel model = fragment.getViewModel();

        String tts = p1.tts;

        boolean empty = true;

        // A null tts and a blank one both count as empty.
        if (tts != null && !StringsKt.isBlank(tts)) {
            empty = false;
        }

        int blankFlag = empty ? 1 : 0;
        if (blankFlag != 0) {
            // Blank tts value: pronounce the word in the locale built from its language tag.
            List list = StringsKt.split(StringsKt.replace(p1.languageTag, "-", "_", false), new String[]{"_"}, false, 0);
            Locale locale = new Locale((String) CollectionsKt.first(list), (String) CollectionsKt.last(list));
            // Speech progress goes to speakLoading, while audio playback below reports through
            // searchLoading.
            model.speakLoading.k(UiState.Factory.loading(UiState.NONE));

            PronunciationUseCase.Params params = new PronunciationUseCase.Params(p1.id, locale);
            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            SpeakResultHandler handlerOK = new SpeakResultHandler(model);
            model.pronunciationUseCase.execute(params, scope, dispatcher, handlerOK);
        } else {
            model.searchLoading.k(UiState.Factory.loading(UiState.NONE));

            AudioUseCase.Params param = new AudioUseCase.Params(tts);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            AudioResultHandler handlerOK = new AudioResultHandler(model);
            UseCaseRunner.execute(model.searchUseCase, param, viewModelScope, handlerOK, 4);
        }

        return Unit.INSTANCE;
    }

    public SpeakClickHandler(DictionaryFragment fragment) {
        super(1, fragment, DictionaryFragment.class, "onSpeakClicked", "onSpeakClicked(Lcom/pritatia/core/model/Dictionary;)V", 0);
    }
}
