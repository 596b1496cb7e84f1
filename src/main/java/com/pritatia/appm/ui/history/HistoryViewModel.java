/*
 * Holds the history screen's use cases, analytics tracker and text-to-speech lifecycle observer,
 * together with four single-event LiveData streams. HistoryFragment observes these streams, and
 * the click adapters post to them.
 */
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

public final class HistoryViewModel extends BaseViewModel {
    public final StartTextToSpeech startTextToSpeech;
    public final DeleteItemUseCase deleteItem;
    public final UpdateFavouriteStatusHistory updateFavouriteStatus;
    public final DeleteAllHistory deleteAllHistory;
    public final AnalyticsTracker logger;
    public final GetHistory getHistory;
    public final TextToSpeechLifecycleObserver textToSpeechObserver;
    /**
     * Carries Resource<Boolean>. FavouriteClickAdapter posts its loading state here before a
     * favourite update, so this stream is not limited to delete-all.
     */
    public final SingleEventLiveData<Resource<Boolean>> deleteAllEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Resource<Unit>> deleteEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Resource<Unit>> navigateEvent = new SingleEventLiveData<>();
    /**
     * The text-to-speech results; the fragment handles their errors with TextToSpeechErrorHandler.
     */
    public final SingleEventLiveData<Resource<Integer>> speakEvent = new SingleEventLiveData<>();

    /**
     * Only stores the injected dependencies and starts no work. HistoryFragment registers
     * textToSpeechObserver on its lifecycle and reads logger in onResume.
     */
    public HistoryViewModel(AnalyticsTracker analyticsTracker, GetHistory getHistory, UpdateFavouriteStatusHistory updateFavouriteStatusHistory, DeleteItemUseCase deleteItem, DeleteAllHistory deleteAllHistory, StartTextToSpeech startTextToSpeech, TextToSpeechLifecycleObserver textToSpeechLifecycleObserver) {
        this.logger = analyticsTracker;
        this.getHistory = getHistory;
        this.updateFavouriteStatus = updateFavouriteStatusHistory;
        this.deleteItem = deleteItem;
        this.deleteAllHistory = deleteAllHistory;
        this.startTextToSpeech = startTextToSpeech;
        this.textToSpeechObserver = textToSpeechLifecycleObserver;
    }
}
