/*
 * Holds the state and use cases behind the dictionary screen. DictionaryFragment observes
 * wordsLiveData, searchLoading and speakLoading, and its click handlers write loading states and
 * start use cases held here. The two lifecycle observers are exposed so the fragment can add them
 * to its lifecycle in onViewCreated and remove them in onDestroyView.
 */
package com.pritatia.appm.ui.dictionary;

import analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import app.translate.PlayAudioUseCase;

import com.pritatia.core.data.repository.observer.AudioPlayerLifecycleObserver;
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver;

import app.usecase.favourite.UpdateFavouriteStatusDictionary;

import java.util.List;

import kotlin.Unit;

import app.settings.usecase.SourceLanguageFlowUseCase;

import app.data.model.Dictionary;

import app.data.dictionary.FindWordsDictionary;

import app.tts.StartTextToSpeech;

import app.ui.common.BaseViewModel;
import app.ui.common.Resource;

public final class DictionaryViewModel extends BaseViewModel {
    /**
     * ScreenLoggerAccess uses this logger's tracker to record each resume of the screen.
     */
    public final AnalyticsTracker logger;
    public final FindWordsDictionary wordRepository;
    public final UpdateFavouriteStatusDictionary favouriteUseCase;
    /**
     * searchUseCase is a PlayAudioUseCase that SpeakClickHandler runs for items with an audioFile;
     * pronunciationUseCase runs when that file is blank.
     */
    public final PlayAudioUseCase searchUseCase;
    public final StartTextToSpeech pronunciationUseCase;
    public final SourceLanguageFlowUseCase lookupUseCase;
    public final AudioPlayerLifecycleObserver audioPlayerObserver;
    public final TextToSpeechLifecycleObserver textToSpeechObserver;
    public final MutableLiveData<Resource<List<Dictionary>>> wordsLiveData;
    /**
     * searchLoading, speakLoading and favouriteLoading are set to a loading Resource by the click
     * handlers just before each use case starts.
     */
    public final MutableLiveData<Resource<Unit>> searchLoading;
    public final MutableLiveData<Resource<Integer>> speakLoading;
    public final MutableLiveData<Resource<Unit>> favouriteLoading;
    /**
     * Read by ShowOriginalClickHandler; while it is null, the show-original click does nothing.
     */
    public String originalText;

    public DictionaryViewModel(
            AnalyticsTracker logger,
            FindWordsDictionary wordRepository,
            UpdateFavouriteStatusDictionary favouriteUseCase,
            PlayAudioUseCase searchUseCase,
            StartTextToSpeech pronunciationUseCase,
            SourceLanguageFlowUseCase lookupUseCase,
            AudioPlayerLifecycleObserver audioPlayerObserver,
            TextToSpeechLifecycleObserver textToSpeechObserver) {
        this.logger = logger;
        this.wordRepository = wordRepository;
        this.favouriteUseCase = favouriteUseCase;
        this.searchUseCase = searchUseCase;
        this.pronunciationUseCase = pronunciationUseCase;
        this.lookupUseCase = lookupUseCase;
        this.audioPlayerObserver = audioPlayerObserver;
        this.textToSpeechObserver = textToSpeechObserver;
        this.wordsLiveData = new MutableLiveData<>();
        this.searchLoading = new MutableLiveData<>();
        this.speakLoading = new MutableLiveData<>();
        this.favouriteLoading = new MutableLiveData<>();
    }
}
