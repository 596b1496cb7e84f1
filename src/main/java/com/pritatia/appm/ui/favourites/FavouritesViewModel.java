/*
 * Holds the use cases, lifecycle observers and live-data streams that the favourites screen reads.
 * The fragment attaches the two lifecycle observers to its own lifecycle and observes the four
 * streams. speak turns an underscore-joined language code into a Locale and runs text-to-speech in
 * the view model scope. Each result is unwrapped, mapped to a Resource and posted to
 * speechProgress. Speaking is the only method here that writes to a stream.
 */
package com.pritatia.appm.ui.favourites;

import app.translate.PlayAudioUseCase;

import androidx.lifecycle.MutableLiveData;

import com.pritatia.core.data.repository.observer.AudioPlayerLifecycleObserver;
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver;

import kotlin.jvm.functions.Function1;

import analytics.AnalyticsTracker;

import app.usecase.favourite.GetFavouriteItems;
import app.usecase.favourite.UnfavouriteAll;
import app.usecase.favourite.UpdateFavouriteStatusDictionary;
import app.usecase.favourite.UpdateFavouriteStatusHistory;

import app.ui.common.BaseViewModel;
import app.ui.common.Resource;
import app.ui.common.SingleEventLiveData;

import java.util.List;
import java.util.Locale;

import app.ui.util.ResultMapperKt;

import kotlin.text.StringsKt;

import app.tts.StartTextToSpeech;
import app.tts.StopSpeechAction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.lifecycle.ViewModelKt;

import app.usecase.result.ResultValues;
import kotlin.Unit;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.collections.CollectionsKt;

/**
 * ViewModel "Избранное"
 */
public final class FavouritesViewModel extends BaseViewModel {

    public final AnalyticsTracker analytics;
    public final StartTextToSpeech textToSpeech;
    public final StopSpeechAction stopSpeech;

    public final UpdateFavouriteStatusDictionary dictionaryRepo;
    public final UpdateFavouriteStatusHistory historyRepo;
    public final UnfavouriteAll unfavouriteAll;
    public final GetFavouriteItems getFavouriteItems;
    public final PlayAudioUseCase playAudio;

    /**
     * Both observers are public so that FavouritesFragment can add them in onViewCreated and
     * remove them in onDestroyView.
     */
    public final AudioPlayerLifecycleObserver audioPlayerObserver;
    public final TextToSpeechLifecycleObserver ttsObserver;

    /**
     * These three streams are single-event live data, while translationResult below is a plain
     * MutableLiveData.
     */
    public final SingleEventLiveData<Resource<Unit>> unfavouriteAllEvent;
    public final SingleEventLiveData<Resource<Unit>> removeFavouriteEvent;
    public final SingleEventLiveData<Resource<Integer>> speechProgress;

    public final MutableLiveData<Resource<Unit>> translationResult;

    public FavouritesViewModel(
            AnalyticsTracker analytics,
            StartTextToSpeech textToSpeech,
            StopSpeechAction stopSpeech,
            UpdateFavouriteStatusDictionary dictionaryRepo,
            UpdateFavouriteStatusHistory historyRepo,
            UnfavouriteAll unfavouriteAll,
            GetFavouriteItems getFavouriteItems,
            PlayAudioUseCase playAudio,
            AudioPlayerLifecycleObserver audioPlayerObserver,
            TextToSpeechLifecycleObserver ttsObserver

    ) {
        this.analytics = analytics;
        this.textToSpeech = textToSpeech;
        this.stopSpeech = stopSpeech;
        this.dictionaryRepo = dictionaryRepo;
        this.historyRepo = historyRepo;
        this.unfavouriteAll = unfavouriteAll;
        this.getFavouriteItems = getFavouriteItems;
        this.playAudio = playAudio;
        this.audioPlayerObserver = audioPlayerObserver;
        this.ttsObserver = ttsObserver;
        unfavouriteAllEvent = new SingleEventLiveData<>();
        removeFavouriteEvent = new SingleEventLiveData<>();
        speechProgress = new SingleEventLiveData<>();
        translationResult = new MutableLiveData<>();
    }

    /**
     * Метод для запуска синтезатора речи
     *
     * @param languageCode код языка в виде "язык_страна"
     * @param text         слово для воспроизведения
     */
    public final void speak(String languageCode, String text) {
        // Splits on every underscore, so "en_US" gives ["en", "US"]. A code with no underscore,
        // such as "en", gives a one-element list.
        List list = StringsKt.split(languageCode, new String[]{"_"}, false, 0);
        // Only the first and last parts are used. For "en", the same string becomes both language
        // and country, and for "a_b_c", the middle part is dropped.
        Locale locale = new Locale((String) CollectionsKt.first(list), (String) CollectionsKt.last(list));
        StartTextToSpeech.Params params = new StartTextToSpeech.Params(locale, text);
        // The speech job is tied to the view model scope, so it is cancelled when the view model
        // is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The main dispatcher is passed to execute, and the callback below calls setValue, which
        // LiveData allows only on the main thread.
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        textToSpeech.execute(
                params,
                scope,
                dispatcher,
                new Function1() {
                    @Override
                    public final Object invoke(Object result) {
                        // The result arrives boxed, so it is unwrapped before being converted to a
                        // Resource.
                        Object value = ResultValues.unbox(result);
                        speechProgress.setValue(ResultMapperKt.toResource(value));
                        // Returns Unit because the callback is a Function1 whose return value is
                        // not used.
                        return Unit.INSTANCE;
                    }
                }
        );
    }
}
