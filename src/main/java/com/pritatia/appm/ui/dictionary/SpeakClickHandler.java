/*
 * Receives the Dictionary item and reaches the view model through its fragment receiver. It then
 * picks one of two view model use cases: pronunciationUseCase, marked on speakLoading, for spoken
 * text, or searchUseCase, marked on searchLoading, for the audio file. Each is started in the view
 * model's scope with its own result handler.
 */
package com.pritatia.appm.ui.dictionary;

import app.translate.PlayAudioUseCase;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.dictionary.tasks.ObserveFirstLiveDataHandler;
import app.dictionary.tasks.ObserveSecondLiveDataHandler;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import app.data.model.Dictionary;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import app.tts.StartTextToSpeech;

import app.ui.common.Resource;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import usecase.UseCaseRunner;

/**
 * Plays a dictionary entry: recorded audio from its audioFile when present, otherwise its text
 * spoken in its language's locale.
 */
public final class SpeakClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(final Object p0) {
        final Dictionary p1 = (Dictionary) p0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        final DictionaryFragment fragment = (DictionaryFragment) this.receiver;
        DictionaryViewModel model = fragment.getViewModel();

        String tts = p1.audioFile;

        boolean empty = true;

        // Null, empty and whitespace-only audioFile values all count as empty and take the speech
        // path.
        if (tts != null && !StringsKt.isBlank(tts)) {
            empty = false;
        }

        int blankFlag = empty ? 1 : 0;
        if (blankFlag != 0) {
            // Blank tts value: pronounce the word in the locale built from its language tag.
            List list = StringsKt.split(StringsKt.replace(p1.language, "-", "_", false), new String[]{"_"}, false, 0);
            Locale locale = new Locale((String) CollectionsKt.first(list), (String) CollectionsKt.last(list));
            model.speakLoading.setValue(Resource.Factory.loading(Resource.FACTORY));

            StartTextToSpeech.Params params = new StartTextToSpeech.Params(locale, p1.text);
            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            // The speech use case gets the main dispatcher explicitly, unlike the audio path,
            // which goes through UseCaseRunner.
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            ObserveSecondLiveDataHandler handlerOK = new ObserveSecondLiveDataHandler(model);
            model.pronunciationUseCase.execute(params, scope, dispatcher, handlerOK);
        } else {
            // The audio path publishes its loading state on searchLoading, not speakLoading; the
            // fragment observes both.
            model.searchLoading.setValue(Resource.Factory.loading(Resource.FACTORY));

            PlayAudioUseCase.Params param = new PlayAudioUseCase.Params(tts);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            ObserveFirstLiveDataHandler handlerOK = new ObserveFirstLiveDataHandler(model);
            // tts is known to be non-blank here and is passed as the audio source in
            // PlayAudioUseCase.Params.
            UseCaseRunner.execute(model.searchUseCase, param, viewModelScope, handlerOK, 4);
        }

        return Unit.INSTANCE;
    }

    public SpeakClickHandler(DictionaryFragment fragment) {
        super(1, fragment, DictionaryFragment.class, "onSpeakClicked", "onSpeakClicked(Lcom/pritatia/core/model/Dictionary;)V", 0);
    }
}
