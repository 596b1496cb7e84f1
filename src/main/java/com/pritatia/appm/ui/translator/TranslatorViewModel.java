/*
 * Holds the state and the injected collaborators for the translator screen, and exposes them as
 * LiveData. Most actions and derived streams are one-line hand-offs to static TranslatorJobs
 * methods, which receive this view model and work on its public fields. Translation and speech
 * output are launched as coroutines through FragmentNavigation. The typed input is kept in
 * savedStateHandle under TranslatorJobs.KEY_INPUT: submitText writes it and eraseTranslation
 * removes it. Results come back through translationResult, which keeps its last value, and through
 * SingleEventLiveData streams for recognition, speaking state, messages, languages and favourites.
 */
package com.pritatia.appm.ui.translator;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.DefaultLifecycleObserver;
import com.pritatia.core.data.repository.observer.SpeechRecognizerLifecycleObserver;
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver;

import app.ui.common.BaseViewModel;
import app.ui.common.Resource;
import app.ui.common.ResourceStatus;
import app.translator.callbacks.TextToSpeechCollector;
import app.ui.common.SingleEventLiveData;

import collect.proto.FragmentNavigation;

import app.usecase.favourite.UpdateFavouriteStatusHistory;

import java.util.List;

import language.GetLanguageItemUseCase;

import app.data.model.History;
import app.data.model.Language;

import kotlin.jvm.internal.Intrinsics;

import app.speech.RecognizeSpeechUseCase;
import speech.StopRecognizeSpeechUseCase;

import kotlin.Pair;

import app.translator.callbacks.TranslateCoroutine;

import analytics.AnalyticsLogger;
import analytics.AnalyticsTracker;

import app.translate.ResourceProviderViewModel;
import app.translate.Translate;

import app.tts.StartTextToSpeech;
import app.tts.StopSpeechAction;

import app.settings.usecase.FavoriteLanguageFlowUseCase;
import app.settings.usecase.PreferenceActionUseCase;
import app.settings.usecase.PreferenceFlowUseCase;
import app.settings.usecase.SetShowPermissionDeniedDialog;
import app.settings.usecase.TargetLanguageFlowUseCase;

public final class TranslatorViewModel extends BaseViewModel {
    /**
     * Not final and not set in this class, so it stays null until it is assigned elsewhere.
     */
    public Language currentLanguage;
    public final AnalyticsTracker analytics;
    public final AnalyticsLogger analyticsLogger;
    public final SavedStateHandle savedStateHandle;
    public final GetLanguageItemUseCase getLanguageItem;
    public final TargetLanguageFlowUseCase targetLanguageFlow;
    public final FavoriteLanguageFlowUseCase favoriteLanguageFlow;
    public final UpdateFavouriteStatusHistory updateFavouriteStatusHistory;
    public final PreferenceFlowUseCase preferenceFlow;
    public final PreferenceActionUseCase preferenceAction;
    public final SetShowPermissionDeniedDialog setShowPermissionDeniedDialog;
    public final Translate translate;
    public final ResourceProviderViewModel resourceProvider;
    public final StopRecognizeSpeechUseCase stopRecognizeSpeech;
    public final StartTextToSpeech startTextToSpeech;
    public final StopSpeechAction stopSpeechAction;
    public final SpeechRecognizerLifecycleObserver speechRecognizerObserver;
    public final TextToSpeechLifecycleObserver textToSpeechObserver;
    public final DefaultLifecycleObserver languageIdentifierObserver;

    /**
     * A plain MutableLiveData, unlike the streams below, so it keeps the last result for observers
     * that attach later.
     */
    public final MutableLiveData<Resource<History>> translationResult = new MutableLiveData<>();

    /**
     * These streams are created together with the view model, so they persist across fragment
     * views.
     */
    public final SingleEventLiveData<Boolean> listeningState = new SingleEventLiveData<>();
    public final SingleEventLiveData<Resource<Pair<List<String>, Boolean>>> recognitionResult = new SingleEventLiveData<>();
    public final SingleEventLiveData<Float> rmsLevel = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> partialText = new SingleEventLiveData<>();
    public final SingleEventLiveData<Language> languageEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Resource<Integer>> messageEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Boolean> speakingState = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> textEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Pair<String, Boolean>> favouriteEvent = new SingleEventLiveData<>();
    /** Starts voice input (beginSpeechRecognition). */
    public RecognizeSpeechUseCase recognizeSpeech;
    /** "from" or "to": the language header the user tapped; the screen opens the language list. */
    public final SingleEventLiveData<String> languageClicked = new SingleEventLiveData<>();

    public TranslatorViewModel(AnalyticsTracker analyticsTracker, AnalyticsLogger analyticsLoggerHelper, SavedStateHandle savedStateHandle, GetLanguageItemUseCase getLanguageItemUseCase, TargetLanguageFlowUseCase getTargetLanguageUseCase, FavoriteLanguageFlowUseCase getFavoriteLanguageStatusFlowUseCase, UpdateFavouriteStatusHistory updateFavoriteStatusForHistoryUseCase, PreferenceFlowUseCase getPreferencesUseCase, PreferenceActionUseCase updatePreferencesUseCase, SetShowPermissionDeniedDialog setShowPermissionDeniedDialog, Translate translate, ResourceProviderViewModel resourceProvider, RecognizeSpeechUseCase recognizeSpeechUseCase, StopRecognizeSpeechUseCase stopRecognizeSpeech, StartTextToSpeech startTextToSpeech, StopSpeechAction stopSpeechAction, SpeechRecognizerLifecycleObserver speechRecognizerObserver, TextToSpeechLifecycleObserver textToSpeechObserver, DefaultLifecycleObserver languageIdentifierObserver) {
        // Only savedStateHandle is null-checked; the other arguments are stored without a check.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.analytics = analyticsTracker;
        this.analyticsLogger = analyticsLoggerHelper;
        this.savedStateHandle = savedStateHandle;
        this.getLanguageItem = getLanguageItemUseCase;
        this.targetLanguageFlow = getTargetLanguageUseCase;
        this.favoriteLanguageFlow = getFavoriteLanguageStatusFlowUseCase;
        this.updateFavouriteStatusHistory = updateFavoriteStatusForHistoryUseCase;
        this.preferenceFlow = getPreferencesUseCase;
        this.preferenceAction = updatePreferencesUseCase;
        this.setShowPermissionDeniedDialog = setShowPermissionDeniedDialog;
        this.translate = translate;
        this.resourceProvider = resourceProvider;
        this.stopRecognizeSpeech = stopRecognizeSpeech;
        this.startTextToSpeech = startTextToSpeech;
        this.stopSpeechAction = stopSpeechAction;
        this.speechRecognizerObserver = speechRecognizerObserver;
        this.textToSpeechObserver = textToSpeechObserver;
        this.languageIdentifierObserver = languageIdentifierObserver;
        // recognizeSpeech is the only use-case field that is not final, so it can be reassigned
        // after construction.
        this.recognizeSpeech = recognizeSpeechUseCase;
    }

    /**
     * Forwards to analyticsLogger.eventLogger; saveState reaches this same path.
     */
    public final void logEvent(Bundle bundle, String str) {
        AnalyticsLogger analyticsLoggerHelper = this.analyticsLogger;
        // getClass() throws NullPointerException here if analyticsLogger is null, before anything
        // is logged.
        analyticsLoggerHelper.getClass();
        analyticsLoggerHelper.eventLogger.logEvent(bundle, str);
    }

    public static void translateText(TranslatorViewModel translatorViewModel, String str) {
        // Dereferencing the view model first makes a null view model fail with
        // NullPointerException before the text is checked.
        translatorViewModel.getClass();
        Intrinsics.checkNotNullParameter(str, "data");
        // The type is fixed at 1 here.
        FragmentNavigation.launchCoroutine(translatorViewModel, new TranslateCoroutine(translatorViewModel, str, 1, null));
    }

    /** Translates with the given input type: 1 typed/spoken text, 2 text from a camera image. */
    public static void translateText(TranslatorViewModel translatorViewModel, String str, int type) {
        Intrinsics.checkNotNullParameter(str, "data");
        FragmentNavigation.launchCoroutine(translatorViewModel, new TranslateCoroutine(translatorViewModel, str, type, null));
    }

    // Members TranslatorFragment.kt calls, over the state above (work in TranslatorJobs).

    public final void trackScreen() {
        // Logs the fixed pair "translator" and "TranslatorFragment" on each call.
        analytics.screenLogger.logScreen("translator", "TranslatorFragment");
    }

    /** Saves the shown translation as a favourite, or takes the ♥ off again. */
    public final void saveTranslation() {
        // Delegates entirely, so whether the favourite is added or removed is decided in
        // TranslatorJobs, not here.
        TranslatorJobs.toggleFavourite(this);
    }

    public final void submitText(String text) {
        // Stored before translating, so the text is in saved state under the key that
        // eraseTranslation removes, whatever the translation does.
        savedStateHandle.set(TranslatorJobs.KEY_INPUT, text);
        // Goes through the two-argument translateText, so submitted text uses type 1.
        translateText(this, text);
    }

    public final void swapLanguages() {
        TranslatorJobs.swapLanguages(this);
    }

    public final void eraseTranslation() {
        // Removes the key that submitText wrote; the next submitText writes it again.
        savedStateHandle.remove(TranslatorJobs.KEY_INPUT);
        // Publishes a success with null data rather than clearing the value. setValue must be
        // called on the main thread.
        translationResult.setValue(Resource.success(null));
    }

    public final void beginSpeechRecognition() {
        // Starting and stopping speech, and translating the recognized text, all run in
        // TranslatorJobs, which receives this view model.
        TranslatorJobs.beginSpeechRecognition(this);
    }

    public final void stopSpeechRecognition() {
        TranslatorJobs.stopSpeechRecognition(this);
    }

    public final void translateRecognizedText() {
        TranslatorJobs.translateRecognizedText(this);
    }

    public final String restoreInput() {
        return TranslatorJobs.restoreInput(this);
    }

    /** The fragment's name for logEvent: an analytics event with its parameters. */
    public final void saveState(Bundle bundle, String name) {
        logEvent(bundle, name);
    }

    /** Speaks the text in the locale of the language code ("ll_cc"); the outcome goes to messageEvent. */
    public final void speak(String text, String languageCode) {
        // Launched with launchInScope, unlike translation, which uses launchCoroutine. The
        // language code, this view model and the text go to TextToSpeechCollector in that order.
        FragmentNavigation.launchInScope(this, new TextToSpeechCollector(languageCode, this, text, null));
    }

    /**
     * Returns the injected instance itself, so a caller that adds it to a lifecycle and later
     * removes it works with one object.
     */
    public final TextToSpeechLifecycleObserver getTextToSpeech() {
        return textToSpeechObserver;
    }

    public final SpeechRecognizerLifecycleObserver getSpeechRecognizer() {
        return speechRecognizerObserver;
    }

    public final DefaultLifecycleObserver getLanguageIdentifier() {
        return languageIdentifierObserver;
    }

    /** The Java split's name (app.translator.callbacks) for translationResult. */
    public final MutableLiveData<Resource<History>> getNavigationRequests() {
        // Returns the mutable stream itself, so callers can also write to it.
        return translationResult;
    }

    public final LiveData<Pair<List<String>, Boolean>> getSpeechResult() {
        // Derived by TranslatorJobs from this view model's state rather than stored in a field.
        return TranslatorJobs.speechResult(this);
    }

    public final LiveData<Resource<String>> getTranslation() {
        return TranslatorJobs.translationText(this);
    }

    public final LiveData<String> getDetectedLanguage() {
        return TranslatorJobs.detectedLanguage(this);
    }

    public final LiveData<ResourceStatus> getTextToSpeechState() {
        // Built from messageEvent's resources through TranslatorJobs.statusOf, not from a stream
        // of its own.
        return TranslatorJobs.statusOf(messageEvent);
    }

    public final LiveData<ResourceStatus> getLanguageIdentificationState() {
        // Built from translationResult, the same stream that getNavigationRequests returns.
        return TranslatorJobs.statusOf(translationResult);
    }

    public final LiveData<String> getInputLanguage() {
        return TranslatorJobs.inputLanguage(this);
    }

    public final LiveData<String> getOutputLanguage() {
        return TranslatorJobs.outputLanguage(this);
    }

    public final LiveData<String> getRecordingStatus() {
        // Returns the same partialText stream as getPartialResult, so both observers receive the
        // same strings.
        return partialText;
    }

    public final LiveData<String> getPartialResult() {
        return partialText;
    }

    public final LiveData<Boolean> isListening() {
        // Exposes listeningState through the read-only LiveData type.
        return listeningState;
    }
}
