package com.pritatia.appm.ui.dictionary;

import analytics.ScreenLogger;

import androidx.lifecycle.MutableLiveData;

import audio.AudioUseCase;

import com.pritatia.core.data.repository.observer.AudioPlayerLifecycleObserver;
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver;

import favourites.ToggleFavouriteUseCase;

import java.util.List;

import kotlin.Unit;

import lookup.LookupUseCase;

import app.data.model.Dictionary;

import repository.WordRepository;

import speech.PronunciationUseCase;

import app.ui.common.BaseViewModel;
import state.UiState;

/**
 * Holds the use cases and LiveData for the dictionary screen; the LiveData objects start empty and
 * receive values when the use cases run.
 */
public final class DictionaryViewModel extends BaseViewModel {
    public final ScreenLogger logger;
    public final WordRepository wordRepository;
    public final ToggleFavouriteUseCase favouriteUseCase;
    public final AudioUseCase searchUseCase;
    public final PronunciationUseCase pronunciationUseCase;
    public final LookupUseCase lookupUseCase;
    /**
     * The fragment adds these two observers in onViewCreated and removes them in K.
     */
    public final AudioPlayerLifecycleObserver audioPlayerObserver;
    public final TextToSpeechLifecycleObserver textToSpeechObserver;
    public final MutableLiveData<UiState<List<Dictionary>>> wordsLiveData;
    public final MutableLiveData<UiState<Unit>> searchLoading;
    public final MutableLiveData<UiState<Integer>> speakLoading;
    public final MutableLiveData<UiState<Unit>> favouriteLoading;
    /**
     * Null until set elsewhere; ShowOriginalClickHandler does nothing while it is null.
     */
    public String originalText;

    public DictionaryViewModel(
            ScreenLogger logger,
            WordRepository wordRepository,
            ToggleFavouriteUseCase favouriteUseCase,
            AudioUseCase searchUseCase,
            PronunciationUseCase pronunciationUseCase,
            LookupUseCase lookupUseCase,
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
