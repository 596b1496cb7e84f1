package com.pritatia.appm.ui.history;

import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver;

import analytics.AnalyticsTracker;

import app.usecase.favourite.UpdateFavouriteStatusHistory;

import app.ui.common.BaseViewModel;
import app.ui.common.Resource;
import app.ui.common.SingleEventLiveData;

import app.usecase.history.DeleteAllHistory;
import app.usecase.history.DeleteItemUseCase;
import app.usecase.history.GetHistory;

import app.tts.StartTextToSpeech;

import kotlin.Unit;

/**
 * Holds the history screen's dependencies and its one-shot event streams; the fragment registers
 * textToSpeechObserver on its lifecycle.
 */
public final class HistoryViewModel extends BaseViewModel {
    public final StartTextToSpeech dictionaryCache;
    public final DeleteItemUseCase dictionaryRepository;
    public final UpdateFavouriteStatusHistory favouriteRepository;
    public final DeleteAllHistory historyRepository;
    public final AnalyticsTracker logger;
    public final GetHistory speaker;
    public final TextToSpeechLifecycleObserver textToSpeechObserver;
    /**
     * SingleEventLiveData delivers each value once, so state is not replayed after a configuration
     * change.
     */
    public final SingleEventLiveData<Resource<Boolean>> deleteAllEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Resource<Unit>> deleteEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Resource<Unit>> navigateEvent = new SingleEventLiveData<>();
    /**
     * Despite its name, the fragment handles errors from this stream with
     * TextToSpeechErrorHandler.
     */
    public final SingleEventLiveData<Resource<Integer>> scrollEvent = new SingleEventLiveData<>();

    public HistoryViewModel(AnalyticsTracker analyticsTracker, GetHistory speaker, UpdateFavouriteStatusHistory updateFavouriteStatusHistory, DeleteItemUseCase dictionaryRepository, DeleteAllHistory historyRepository, StartTextToSpeech startTextToSpeech, TextToSpeechLifecycleObserver textToSpeechLifecycleObserver) {
        this.logger = analyticsTracker;
        this.speaker = speaker;
        this.favouriteRepository = updateFavouriteStatusHistory;
        this.dictionaryRepository = dictionaryRepository;
        this.historyRepository = historyRepository;
        this.dictionaryCache = startTextToSpeech;
        this.textToSpeechObserver = textToSpeechLifecycleObserver;
    }
}
