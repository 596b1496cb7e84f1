/*
 * Builds the view-model-scoped dependency graph for Hilt. Builder collects a SavedStateHandle and
 * a ViewModelLifecycle, build() creates the component, and the constructor creates one
 * SwitchingProvider per view model, each tagged with a fixed id from 0 to 14. getHiltViewModelMap
 * keys those providers by the view model's fully qualified class name; Hilt's factory looks up a
 * name and calls get(). SwitchingProvider.get switches on its id and constructs a new view model,
 * taking shared dependencies from appComponent and building the small use cases inline or through
 * the static provide helpers. Nothing is cached here, so each get() yields new use case and view
 * model objects.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.review.usecase.LaunchReview;
import app.review.usecase.SetMarketWasOpened;
import app.settings.usecase.BooleanSettingFlowUseCase;
import app.settings.usecase.IncrementOpensCounter;
import app.settings.usecase.FavoriteLanguageFlowUseCase;
import app.settings.usecase.UpdateLanguageTo;
import app.settings.usecase.TargetLanguageFlowUseCase;
import app.settings.usecase.NeedToSwapLanguagesCamera;
import app.settings.usecase.PreferenceActionUseCase;
import app.settings.usecase.PreferenceFlowUseCase;
import app.settings.usecase.UpdateLanguageFrom;
import app.settings.usecase.SetShowPermissionDeniedDialog;
import app.settings.usecase.SetShowSuggestionDialog;
import app.settings.usecase.SourceLanguageFlowUseCase;
import app.settings.usecase.SwapLanguages;
import app.settings.usecase.UpdateShowOnboarding;
import app.translate.ResourceProviderViewModel;
import app.translate.IdentifyLanguagesUseCase;
import app.translate.PlayAudioUseCase;
import app.translate.Translate;
import app.tts.StartTextToSpeech;
import app.tts.StopSpeechAction;
import app.speech.RecognizeSpeechUseCase;
import speech.StopRecognizeSpeechUseCase;
import app.ocr2.RecognizeText;
import app.data.dictionary.FindWordsDictionary;
import dictionary.GetPrileTraUseCase;
import dictionary.LoadPrileTraUseCase;
import app.data.dictionary.SearchDictionary;
import app.usecase.communication.CommunicationListSource;
import com.pritatia.core.data.usecase.communication.CreateCommunication;
import com.pritatia.core.data.usecase.communication.DeleteAutoSavedCommunication;
import com.pritatia.core.data.usecase.communication.DeleteCommunication;
import com.pritatia.core.data.usecase.communication.GetCommunication;
import com.pritatia.core.data.usecase.communication.MarkAsSavedCommunication;
import app.usecase.favourite.GetFavouriteItems;
import app.usecase.favourite.UpdateFavouriteStatusHistory;
import app.usecase.favourite.UnfavouriteAll;
import app.usecase.favourite.UpdateFavouriteStatusDictionary;
import app.usecase.history.GetHistory;
import app.usecase.history.DeleteAllHistory;
import history.FavoriteUseCase;
import app.usecase.history.DeleteItemUseCase;
import history.LoadHistoryUseCase;
import history.UpdateUseCase;
import language.GetAllLanguagesUseCase;
import language.GetAppLanguageUseCase;
import language.GetLanguageItemUseCase;
import language.GetMainLanguagesUseCase;
import language.GetRecentLanguagesUseCase;
import ads.appopen.LoadAppOpenAd;
import ads.appopen.ShowAppOpenAd;
import analytics.AnalyticsLogger;
import analytics.AnalyticsTracker;

import com.pritatia.appm.ui.camera.CameraViewModel;
import com.pritatia.appm.ui.camera.result.CameraResultViewModel;
import com.pritatia.appm.ui.communication.CommunicationViewModel;
import com.pritatia.appm.ui.communication.saved.SavedCommunicationViewModel;
import com.pritatia.appm.ui.dictionary.DictionaryViewModel;
import com.pritatia.appm.ui.exit.ExitViewModel;
import com.pritatia.appm.ui.favourites.FavouritesViewModel;
import com.pritatia.appm.ui.history.HistoryViewModel;
import com.pritatia.appm.ui.main.MainViewModel;
import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraViewModel;
import com.pritatia.appm.ui.settings.SettingsViewModel;
import com.pritatia.appm.ui.settings.language.AppLanguageViewModel;
import com.pritatia.appm.ui.splash.SplashViewModel;
import com.pritatia.appm.ui.translator.TranslatorViewModel;
import com.pritatia.appm.ui.translator.language.RalbeViaViewModel;
import com.pritatia.core.data.repository.observer.AppOpenAdLifecycleObserver;
import com.pritatia.core.data.repository.observer.AudioPlayerLifecycleObserver;
import com.pritatia.core.data.repository.observer.LanguageIdentifierLifecycleObserver;
import com.pritatia.core.data.repository.observer.SpeechRecognizerLifecycleObserver;
import com.pritatia.core.data.repository.observer.TextToSpeechLifecycleObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.base.Preconditions;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Holds every repository, client and context the providers below read; each dependency is
     * requested from its provider at the moment a view model is built, not earlier.
     */
    public final AppComponent appComponent;

    /**
     * Handed unchanged to the view models that take a SavedStateHandle: CameraResultViewModel,
     * RalbeViaViewModel and TranslatorViewModel.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Raw-typed providers, one per view model. Each one's id, set in the constructor, must match a
     * case label in SwitchingProvider.get, and getHiltViewModelMap must put it under that view
     * model's class name; if the three disagree, a name yields the wrong view model.
     */
    public SwitchingProvider appLanguageViewModel;
    public SwitchingProvider cameraResultViewModel;
    public SwitchingProvider cameraViewModel;
    public SwitchingProvider communicationViewModel;
    public SwitchingProvider prileTraViewModel;
    public SwitchingProvider dictionaryViewModel;
    public SwitchingProvider exitViewModel;
    public SwitchingProvider favouritesViewModel;
    public SwitchingProvider historyViewModel;
    public SwitchingProvider mainViewModel;
    public SwitchingProvider savedCommunicationViewModel;
    public SwitchingProvider settingsViewModel;
    public SwitchingProvider splashViewModel;
    public SwitchingProvider ralbeViaViewModel;
    public SwitchingProvider translatorViewModel;

    /**
     * Only stores its inputs and creates the fifteen providers; no view model or use case is
     * constructed until a provider's get() runs.
     */
    public ViewModelComponentImpl(AppComponent appComponent,
            ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandleParam) {

        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandleParam;
        // The id passed here is the only thing a provider uses to choose what to build, so
        // swapping two ids would hand out each view model under the other's name.
        this.appLanguageViewModel =
                new SwitchingProvider<AppLanguageViewModel>(this, 0);
        this.cameraResultViewModel =
                new SwitchingProvider<CameraResultViewModel>(this, 1);
        this.cameraViewModel =
                new SwitchingProvider<CameraViewModel>(this, 2);
        this.communicationViewModel =
                new SwitchingProvider<CommunicationViewModel>(this, 3);
        this.prileTraViewModel =
                new SwitchingProvider<PrileTraViewModel>(this, 4);
        this.dictionaryViewModel =
                new SwitchingProvider<DictionaryViewModel>(this, 5);
        this.exitViewModel =
                new SwitchingProvider<ExitViewModel>(this, 6);
        this.favouritesViewModel =
                new SwitchingProvider<FavouritesViewModel>(this, 7);
        this.historyViewModel =
                new SwitchingProvider<HistoryViewModel>(this, 8);
        this.mainViewModel =
                new SwitchingProvider<MainViewModel>(this, 9);
        this.savedCommunicationViewModel =
                new SwitchingProvider<SavedCommunicationViewModel>(this, 10);
        this.settingsViewModel =
                new SwitchingProvider<SettingsViewModel>(this, 11);
        this.splashViewModel =
                new SwitchingProvider<SplashViewModel>(this, 12);
        this.ralbeViaViewModel =
                new SwitchingProvider<RalbeViaViewModel>(this, 13);
        this.translatorViewModel =
                new SwitchingProvider<TranslatorViewModel>(this, 14);
    }

    /**
     * Builds a new AnalyticsTracker on every call around whatever appComponent.firebaseAnalytics
     * returns, so each view model gets its own tracker object; every case in SwitchingProvider.get
     * except 4 and 9 calls it.
     */
    public static AnalyticsTracker provideAnalyticsTracker(ViewModelComponentImpl viewModelComponent) {
        return new AnalyticsTracker(viewModelComponent.appComponent.firebaseAnalytics.get());
    }

    /**
     * Same input as the tracker but a different wrapper type; only cases 1, 2, 3 and 14 take both
     * a tracker and a logger.
     */
    public static AnalyticsLogger provideAnalyticsLogger(ViewModelComponentImpl viewModelComponent) {
        return new AnalyticsLogger(viewModelComponent.appComponent.firebaseAnalytics.get());
    }

    /**
     * Wraps languageSettingsRepository; cases 1, 3, 9, 13 and 14 each call this, so every such
     * view model holds its own use case object.
     */
    public static TargetLanguageFlowUseCase provideTargetLanguageFlow(ViewModelComponentImpl viewModelComponent) {
        return new TargetLanguageFlowUseCase(viewModelComponent.appComponent.languageSettingsRepository.get());
    }

    /**
     * Called by the same five cases as provideTargetLanguageFlow, again with a new object per
     * call.
     */
    public static FavoriteLanguageFlowUseCase provideFavoriteLanguageFlow(ViewModelComponentImpl viewModelComponent) {
        return new FavoriteLanguageFlowUseCase(viewModelComponent.appComponent.languageSettingsRepository.get());
    }

    /**
     * Used by cases 1, 2, 3, 9 and 13; TranslatorViewModel in case 14 is built without it.
     */
    public static SwapLanguages provideSwapLanguages(ViewModelComponentImpl viewModelComponent) {
        return new SwapLanguages(viewModelComponent.appComponent.languageSettingsRepository.get());
    }

    /**
     * Same three dependencies as provideUpdateLanguageFrom, in the same order, but wrapped in a different
     * type.
     */
    public static UpdateLanguageTo provideUpdateLanguageTo(ViewModelComponentImpl viewModelComponent) {
        AppComponent appComponent = viewModelComponent.appComponent;
        // Cases 1, 10 and 13 call this; of those, 10 and 13 also call provideUpdateLanguageFrom.
        return new UpdateLanguageTo(appComponent.languageSettingsRepository.get(), appComponent.recentLanguageRepository.get(), appComponent.stringProvider.get());
    }

    /**
     * Shared by cases 3, 7, 8 and 14, each receiving a separate instance; cases 5 and 7 instead
     * build UpdateFavouriteStatusDictionary on the same favouriteRepository.
     */
    public static UpdateFavouriteStatusHistory provideUpdateFavouriteStatusHistory(ViewModelComponentImpl viewModelComponent) {
        return new UpdateFavouriteStatusHistory(viewModelComponent.appComponent.favouriteRepository.get());
    }

    public static Translate provideTranslate(ViewModelComponentImpl viewModelComponent) {
        // Translate takes five dependencies by position; only CommunicationViewModel in case 3 and
        // TranslatorViewModel in case 14 call this, each getting its own Translate.
        AppComponent appComponent = viewModelComponent.appComponent;
        return new Translate(appComponent.translateRepository.get(), appComponent.languageSettingsRepository.get(), appComponent.languageIdentifier.get(), appComponent.languageListRepository.get(), appComponent.historyRepository.get());
    }

    public static StartTextToSpeech provideStartTextToSpeech(ViewModelComponentImpl viewModelComponent) {
        // Called by cases 3, 5, 7, 8 and 14, the same five that take provideSpeechObserver.
        AppComponent appComponent = viewModelComponent.appComponent;
        return new StartTextToSpeech(appComponent.textToSpeech.get(), appComponent.stringProvider.get());
    }

    /**
     * Shares appComponent.textToSpeech with provideStartTextToSpeech and StopSpeechAction, so speaking,
     * stopping and lifecycle handling all act on one client.
     */
    public static TextToSpeechLifecycleObserver provideSpeechObserver(ViewModelComponentImpl viewModelComponent) {
        return new TextToSpeechLifecycleObserver(viewModelComponent.appComponent.textToSpeech.get());
    }

    public static LaunchReview provideLaunchReview(ViewModelComponentImpl viewModelComponent) {
        // ExitViewModel in case 6 and MainViewModel in case 9 are the only callers; each gets its
        // own LaunchReview built from reviewApi, preferences and the connectivity checker.
        AppComponent appComponent = viewModelComponent.appComponent;
        return new LaunchReview(appComponent.reviewApi.get(), appComponent.preferencesRepository.get(), appComponent.connectivityChecker.get());
    }

    public static UpdateLanguageFrom provideUpdateLanguageFrom(ViewModelComponentImpl viewModelComponent) {
        // Called by cases 10 and 13 only; both pass UpdateLanguageFrom immediately before
        // UpdateLanguageTo in their constructor calls.
        AppComponent appComponent = viewModelComponent.appComponent;
        return new UpdateLanguageFrom(appComponent.languageSettingsRepository.get(), appComponent.recentLanguageRepository.get(), appComponent.stringProvider.get());
    }

    /**
     * Puts all fifteen providers into a Guava map keyed by fully qualified class name, then
     * normalises the result by size. With fifteen entries the path is: 15 is neither 0 nor 1,
     * checkPositionIndex(15, 15) passes, size == 0 is false, and the try block returns the built
     * map itself. The empty and single-entry branches rebuild with ImmutableMap.of.
     */
    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // Expected size 15 matches the put calls below; a key put twice would make build() throw
        // IllegalArgumentException.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
        // Keys are fully qualified names, which Hilt's factory compares with the requested class's
        // name; a misspelt key means that class finds no provider in this map.
        builder.put("com.pritatia.appm.ui.settings.language.AppLanguageViewModel", appLanguageViewModel);
        builder.put("com.pritatia.appm.ui.camera.result.CameraResultViewModel", cameraResultViewModel);
        builder.put("com.pritatia.appm.ui.camera.CameraViewModel", cameraViewModel);
        builder.put("com.pritatia.appm.ui.communication.CommunicationViewModel", communicationViewModel);
        builder.put("com.pritatia.appm.ui.main.dialog.dictionary.PrileTraViewModel", prileTraViewModel);
        builder.put("com.pritatia.appm.ui.dictionary.DictionaryViewModel", dictionaryViewModel);
        builder.put("com.pritatia.appm.ui.exit.ExitViewModel", exitViewModel);
        builder.put("com.pritatia.appm.ui.favourites.FavouritesViewModel", favouritesViewModel);
        builder.put("com.pritatia.appm.ui.history.HistoryViewModel", historyViewModel);
        builder.put("com.pritatia.appm.ui.main.MainViewModel", mainViewModel);
        builder.put("com.pritatia.appm.ui.communication.saved.SavedCommunicationViewModel", savedCommunicationViewModel);
        builder.put("com.pritatia.appm.ui.settings.SettingsViewModel", settingsViewModel);
        builder.put("com.pritatia.appm.ui.splash.SplashViewModel", splashViewModel);
        builder.put("com.pritatia.appm.ui.translator.language.RalbeViaViewModel", ralbeViaViewModel);
        builder.put("com.pritatia.appm.ui.translator.TranslatorViewModel", translatorViewModel);
        ImmutableMap built = builder.build();
        int size = built.size();
        ImmutableMap map;
        if (size != 0) {
            int index = 0;
            // Copies the entries into an array in insertion order; the single-entry branch and the
            // HashMap loop both read from it.
            Map.Entry[] entries = (Map.Entry[]) built.entrySet().toArray(new Map.Entry[size]);
            if (size != 1) {
                // entries.length equals size here, so this index check passes.
                Preconditions.checkPositionIndex(size, entries.length);
                if (size == 0) {
                    map = ImmutableMap.of();
                } else {
                    try {
                        // Takes the map already built; nothing here throws.
                        map = built;
                    } catch (IllegalArgumentException e) {
                        // Too many hash collisions: back the map with a HashMap instead
                        int capacity;
                        // Small sizes just add one: size 2 gives capacity 3.
                        if (size < 3) {
                            Preconditions.checkArgument(size >= 0, "expectedSize cannot be negative");
                            capacity = size + 1;
                        } else {
                            // Otherwise divide by the 0.75 load factor and add one, so size 15
                            // gives (int)(20 + 1) = 21 and 15 entries stay under the resize
                            // threshold; sizes from 2^30 up use Integer.MAX_VALUE.
                            capacity = size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE;
                        }
                        HashMap delegate = new HashMap<>(capacity);
                        // Replaces each array slot with an immutable copy of its entry and records
                        // the key in the HashMap; put returns a non-null previous value only for a
                        // key already seen, which stops the loop with an exception.
                        while (index < size) {
                            Map.Entry entry = entries[index];
                            Objects.requireNonNull(entry);
                            Map.Entry immutableEntry = Maps.immutableEntry(entry.getKey(), entry.getValue());
                            entries[index] = immutableEntry;
                            Object value = immutableEntry.getValue();
                            Object previous = delegate.put(immutableEntry.getKey(), value);
                            if (previous == null) {
                                index++;
                                continue;
                            }
                            Map.Entry duplicate = entries[index];
                            // The message shows the repeated entry and the value stored earlier
                            // under its key.
                            throw new IllegalArgumentException("Multiple entries with same key: " + duplicate + " and " + duplicate.getKey() + "=" + previous);
                        }
                        // The map is copied from the list; the HashMap only finds duplicate keys.
                        ImmutableList list = ImmutableList.copyOf(entries);
                        map = ImmutableMap.copyOf(list);
                    }
                }
            } else {
                // One entry: rebuild as a singleton map from the array's only element.
                Map.Entry entry = entries[0];
                Objects.requireNonNull(entry);
                Object key = entry.getKey();
                Object value = entry.getValue();
                map = ImmutableMap.of(key, value);
            }
        } else {
            // No entries: return the shared empty map.
            map = ImmutableMap.of();
        }
        return map;
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public final ImmutableMap getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Built by HiltViewModelFactory for each view model it creates; the view model lifecycle is
     * required but not kept, as no binding here reads it.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        /**
         * The two parent components come from the constructor; the handle and lifecycle must be
         * set through the setters before build().
         */
        public Builder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle savedStateHandle) {
            // checkNotNull rejects null at the setter, so a null handle throws
            // NullPointerException here instead of reaching build().
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            // Each check throws IllegalStateException naming the type when its setter was never
            // called; the checks run in this order, so a builder missing both reports the handle.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
        }
    }

    /**
     * One class serves all view models: the id picks a case in get(), and the component reference
     * supplies appComponent, savedStateHandle and the static provide helpers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ViewModelComponentImpl viewModelComponent;
        public final int id;

        public SwitchingProvider(ViewModelComponentImpl viewModelComponent, int id) {
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        /**
         * The cast to T is unchecked and erased, so a provider whose id builds a different class
         * than its type argument would not fail inside get().
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Read once per call; each dependency below is requested from its provider during this
            // call, so two get() calls build two separate view models and sets of use cases.
            AppComponent appComponent = viewModelComponent.appComponent;
            switch (id) {
                // Case 0 needs only a tracker and the app-language lookup over languageSource.
                case 0: return (T) new AppLanguageViewModel(provideAnalyticsTracker(viewModelComponent), new GetAppLanguageUseCase(appComponent.languageSource.get()));
                // Cases 1, 13 and 14 are the ones that take savedStateHandle; here it comes first.
                // languageIdentifier.get() is called twice, once for the identify use case and
                // once for its lifecycle observer.
                case 1: return (T) new CameraResultViewModel(viewModelComponent.savedStateHandle, provideAnalyticsTracker(viewModelComponent), provideAnalyticsLogger(viewModelComponent), provideTargetLanguageFlow(viewModelComponent), provideFavoriteLanguageFlow(viewModelComponent), provideSwapLanguages(viewModelComponent), new NeedToSwapLanguagesCamera(appComponent.languageSettingsRepository.get()), provideUpdateLanguageTo(viewModelComponent), new RecognizeText(appComponent.textRecognizer.get()), new IdentifyLanguagesUseCase(appComponent.languageIdentifier.get()), new LanguageIdentifierLifecycleObserver(appComponent.languageIdentifier.get()));
                // Case 2 builds PreferenceActionUseCase and SetShowPermissionDeniedDialog as two
                // objects over preferencesRepository, as cases 3 and 14 also do.
                case 2: return (T) new CameraViewModel(provideAnalyticsTracker(viewModelComponent), provideAnalyticsLogger(viewModelComponent), provideSwapLanguages(viewModelComponent), new PreferenceActionUseCase(appComponent.preferencesRepository.get()), new SetShowPermissionDeniedDialog(appComponent.preferencesRepository.get()));
                // Case 3 has the longest argument list, 27 arguments matched by position to the
                // constructor; six of them are built on communicationRepository, and
                // speechRecognizer.get() is called three times: for the recognize use case, the
                // stop use case and the observer.
                case 3: return (T) new CommunicationViewModel(provideAnalyticsTracker(viewModelComponent), provideAnalyticsLogger(viewModelComponent), provideTargetLanguageFlow(viewModelComponent), provideFavoriteLanguageFlow(viewModelComponent), provideSwapLanguages(viewModelComponent), new LoadHistoryUseCase(appComponent.historyRepository.get()), provideUpdateFavouriteStatusHistory(viewModelComponent), new FavoriteUseCase(appComponent.historyRepository.get()), new UpdateUseCase(appComponent.historyRepository.get()), new CommunicationListSource(appComponent.communicationRepository.get()), new GetCommunication(appComponent.communicationRepository.get()), new DeleteCommunication(appComponent.communicationRepository.get()), new DeleteAutoSavedCommunication(appComponent.communicationRepository.get()), new CreateCommunication(appComponent.communicationRepository.get()), new MarkAsSavedCommunication(appComponent.communicationRepository.get()), new PreferenceActionUseCase(appComponent.preferencesRepository.get()), new SetShowPermissionDeniedDialog(appComponent.preferencesRepository.get()), new PreferenceFlowUseCase(appComponent.preferencesRepository.get()), provideTranslate(viewModelComponent), new ResourceProviderViewModel(appComponent.stringProvider.get()), new RecognizeSpeechUseCase(appComponent.speechRecognizer.get(), appComponent.connectivityChecker.get()), new StopRecognizeSpeechUseCase(appComponent.speechRecognizer.get()), provideStartTextToSpeech(viewModelComponent), new StopSpeechAction(appComponent.textToSpeech.get()), new SpeechRecognizerLifecycleObserver(appComponent.speechRecognizer.get()), provideSpeechObserver(viewModelComponent), new LanguageIdentifierLifecycleObserver(appComponent.languageIdentifier.get()));
                // Case 4 is one of two without an analytics tracker; it reads only
                // dictionaryRepository and languageSettingsRepository.
                case 4: return (T) new PrileTraViewModel(new GetPrileTraUseCase(appComponent.dictionaryRepository.get()), new LoadPrileTraUseCase(appComponent.languageSettingsRepository.get()));
                // Case 5 pairs PlayAudioUseCase with an AudioPlayerLifecycleObserver over
                // audioPlayer, as case 7 does; FindWordsDictionary takes its three sources by
                // position.
                case 5: return (T) new DictionaryViewModel(provideAnalyticsTracker(viewModelComponent), new FindWordsDictionary(appComponent.dictionaryRepository.get(), appComponent.languageSource.get(), appComponent.translateRepository.get()), new UpdateFavouriteStatusDictionary(appComponent.favouriteRepository.get()), new PlayAudioUseCase(appComponent.audioPlayer.get()), provideStartTextToSpeech(viewModelComponent), new SourceLanguageFlowUseCase(appComponent.languageSettingsRepository.get()), new AudioPlayerLifecycleObserver(appComponent.audioPlayer.get()), provideSpeechObserver(viewModelComponent));
                // Case 6 needs only the tracker and a review launcher.
                case 6: return (T) new ExitViewModel(provideAnalyticsTracker(viewModelComponent), provideLaunchReview(viewModelComponent));
                // Case 7 takes both UpdateFavouriteStatusDictionary and
                // UpdateFavouriteStatusHistory plus UnfavouriteAll, all over favouriteRepository.
                case 7: return (T) new FavouritesViewModel(provideAnalyticsTracker(viewModelComponent), provideStartTextToSpeech(viewModelComponent), new StopSpeechAction(appComponent.textToSpeech.get()), new UpdateFavouriteStatusDictionary(appComponent.favouriteRepository.get()), provideUpdateFavouriteStatusHistory(viewModelComponent), new UnfavouriteAll(appComponent.favouriteRepository.get()), new GetFavouriteItems(appComponent.favouriteRepository.get(), appComponent.dictionaryRepository.get(), appComponent.languageSource.get(), appComponent.translateRepository.get()), new PlayAudioUseCase(appComponent.audioPlayer.get()), new AudioPlayerLifecycleObserver(appComponent.audioPlayer.get()), provideSpeechObserver(viewModelComponent));
                // Case 8 builds three use cases on historyRepository: GetHistory,
                // DeleteItemUseCase and DeleteAllHistory.
                case 8: return (T) new HistoryViewModel(provideAnalyticsTracker(viewModelComponent), new GetHistory(appComponent.historyRepository.get()), provideUpdateFavouriteStatusHistory(viewModelComponent), new DeleteItemUseCase(appComponent.historyRepository.get()), new DeleteAllHistory(appComponent.historyRepository.get()), provideStartTextToSpeech(viewModelComponent), provideSpeechObserver(viewModelComponent));
                // Case 9 has no tracker; seven of its arguments are built on
                // languageSettingsRepository, and SearchDictionary combines dictionaryRepository
                // with languageIdentifier.
                case 9: return (T) new MainViewModel(provideTargetLanguageFlow(viewModelComponent), provideFavoriteLanguageFlow(viewModelComponent), new SourceLanguageFlowUseCase(appComponent.languageSettingsRepository.get()), provideSwapLanguages(viewModelComponent), new BooleanSettingFlowUseCase(appComponent.languageSettingsRepository.get()), new NeedToSwapLanguagesCamera(appComponent.languageSettingsRepository.get()), provideLaunchReview(viewModelComponent), new SetMarketWasOpened(appComponent.preferencesRepository.get()), new SearchDictionary(appComponent.dictionaryRepository.get(), appComponent.languageIdentifier.get()), new UpdateShowOnboarding(appComponent.languageSettingsRepository.get()));
                // Case 10 shares CommunicationListSource and DeleteCommunication with case 3, each
                // as a new object over communicationRepository.
                case 10: return (T) new SavedCommunicationViewModel(provideAnalyticsTracker(viewModelComponent), new CommunicationListSource(appComponent.communicationRepository.get()), new DeleteCommunication(appComponent.communicationRepository.get()), new GetLanguageItemUseCase(appComponent.languageListRepository.get()), provideUpdateLanguageFrom(viewModelComponent), provideUpdateLanguageTo(viewModelComponent));
                case 11: return (T) new SettingsViewModel(provideAnalyticsTracker(viewModelComponent), new PreferenceFlowUseCase(appComponent.preferencesRepository.get()), new SetShowSuggestionDialog(appComponent.preferencesRepository.get()));
                // Case 12's load, show and observer objects each call appOpenAdApi.get(); only the
                // loader also takes connectivityChecker.
                case 12: return (T) new SplashViewModel(provideAnalyticsTracker(viewModelComponent), new IncrementOpensCounter(appComponent.preferencesRepository.get()), new LoadAppOpenAd(appComponent.appOpenAdApi.get(), appComponent.connectivityChecker.get()), new ShowAppOpenAd(appComponent.appOpenAdApi.get()), new AppOpenAdLifecycleObserver(appComponent.appOpenAdApi.get()));
                // Case 13 is the only one reading appComponent.context(), wrapped in a new
                // LocalizedStringProvider; it passes savedStateHandle first, while case 14 passes
                // it third, each matching its own constructor.
                case 13: return (T) new RalbeViaViewModel(viewModelComponent.savedStateHandle, provideAnalyticsTracker(viewModelComponent), new GetAllLanguagesUseCase(appComponent.languageListRepository.get()), new GetMainLanguagesUseCase(appComponent.languageListRepository.get()), new GetRecentLanguagesUseCase(appComponent.recentLanguageRepository.get()), provideFavoriteLanguageFlow(viewModelComponent), provideTargetLanguageFlow(viewModelComponent), provideUpdateLanguageFrom(viewModelComponent), provideUpdateLanguageTo(viewModelComponent), provideSwapLanguages(viewModelComponent), new NeedToSwapLanguagesCamera(appComponent.languageSettingsRepository.get()), new app.localization.LocalizedStringProvider(appComponent.context()));
                // Case 14 shares translation, speech and permission-dialog dependencies with case
                // 3 but builds no use case directly on historyRepository or
                // communicationRepository.
                case 14: return (T) new TranslatorViewModel(provideAnalyticsTracker(viewModelComponent), provideAnalyticsLogger(viewModelComponent), viewModelComponent.savedStateHandle, new GetLanguageItemUseCase(appComponent.languageListRepository.get()), provideTargetLanguageFlow(viewModelComponent), provideFavoriteLanguageFlow(viewModelComponent), provideUpdateFavouriteStatusHistory(viewModelComponent), new PreferenceFlowUseCase(appComponent.preferencesRepository.get()), new PreferenceActionUseCase(appComponent.preferencesRepository.get()), new SetShowPermissionDeniedDialog(appComponent.preferencesRepository.get()), provideTranslate(viewModelComponent), new ResourceProviderViewModel(appComponent.stringProvider.get()), new RecognizeSpeechUseCase(appComponent.speechRecognizer.get(), appComponent.connectivityChecker.get()), new StopRecognizeSpeechUseCase(appComponent.speechRecognizer.get()), provideStartTextToSpeech(viewModelComponent), new StopSpeechAction(appComponent.textToSpeech.get()), new SpeechRecognizerLifecycleObserver(appComponent.speechRecognizer.get()), provideSpeechObserver(viewModelComponent), new LanguageIdentifierLifecycleObserver(appComponent.languageIdentifier.get()));
                // Ids come from the outer constructor, which assigns 0 to 14; any other id ends
                // here with an AssertionError carrying the id.
                default: throw new AssertionError(id);
            }
        }
    }
}
