package com.pritatia.appm.ui.dictionary;

import audio.AudioUseCase;

import collections.ListFunctions;

import coroutines.MainThreadDispatcher;
import coroutines.Scope;

import dispatch.MainDispatcherHolder;

import fragments.AudioResultHandler;
import fragments.SpeakResultHandler;

import functions.OneArgFunction;

import java.util.List;
import java.util.Locale;

import lang.VoidResult;

import app.data.model.Dictionary;

import runtime.FunctionReferenceBase;
import runtime.NullChecks;

import scopes.ViewModelScopes;

import speech.PronunciationUseCase;

import state.UiState;

import text.BasicStrings;
import text.StringFunctions;

import usecase.UseCaseRunner;

/**
 * Plays a dictionary entry: recorded audio from its tts value when present, otherwise speech from
 * its language tag.
 */
public final class SpeakClickHandler extends FunctionReferenceBase implements OneArgFunction {
    @Override
    public final Object invoke(final Object p0) {
        final Dictionary p1 = (Dictionary) p0;
        NullChecks.checkParameter(p1, "p0");
        final DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        DictionaryViewModel model = fragment.getViewModel();

        String tts = p1.tts;

        boolean empty = true;

        // A null tts and a blank one both count as empty.
        if (tts != null && !BasicStrings.isBlank(tts)) {
            empty = false;
        }

        int blankFlag = empty ? 1 : 0;
        if (blankFlag != 0) {
            // Blank tts value: pronounce the word in the locale built from its language tag.
            List list = StringFunctions.split(BasicStrings.replace(p1.languageTag, "-", "_"), new String[]{"_"});
            Locale locale = new Locale((String) ListFunctions.first(list), (String) ListFunctions.last(list));
            // Speech progress goes to speakLoading, while audio playback below reports through
            // searchLoading.
            model.speakLoading.k(UiState.Factory.loading(UiState.NONE));

            PronunciationUseCase.Params params = new PronunciationUseCase.Params(p1.id, locale);
            Scope scope = ViewModelScopes.scopeOf(model);
            MainThreadDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            SpeakResultHandler handlerOK = new SpeakResultHandler(model);
            model.pronunciationUseCase.execute(params, scope, dispatcher, handlerOK);
        } else {
            model.searchLoading.k(UiState.Factory.loading(UiState.NONE));

            AudioUseCase.Params param = new AudioUseCase.Params(tts);
            Scope viewModelScope = ViewModelScopes.scopeOf(model);
            AudioResultHandler handlerOK = new AudioResultHandler(model);
            UseCaseRunner.execute(model.searchUseCase, param, viewModelScope, handlerOK, 4);
        }

        return VoidResult.INSTANCE;
    }

    public SpeakClickHandler(DictionaryFragment fragment) {
        super(1, fragment, DictionaryFragment.class, "onSpeakClicked", "onSpeakClicked(Lcom/pritatia/core/model/Dictionary;)V");
    }
}
