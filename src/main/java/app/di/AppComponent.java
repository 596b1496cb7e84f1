/*
 * Application-wide Dagger component: its constructor wraps one Provider2 per id in DoubleCheck, so
 * nothing is built until it is first asked for, and each value is then built once and shared.
 * Provider2.get switches on the id and builds leaf services from the application context.
 * Composite services pull other providers, so a request such as dictionaryRepository first builds
 * the network and database modules it depends on. Ids six to ten only read fields of the one
 * DataModule. analytics adapts the Firebase client to ResultCallback, and retainedComponentBuilder
 * starts the next component level.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;

import ad.AppOpenAdApi;
import app.api.LanguageIdentifierApi;
import app.callback.ResultCallback;
import app.consent.AppOpenAdApiImpl;
import app.consent.ConsentManager;
import app.consent.MobileAdsInitializer;
import app.localization.LocalizedStringProvider;
import app.ocr.GoogleTextRecognizer;
import app.ocr.InputImageConverter;
import app.ocr.TextRecognizerApi;
import app.rating.ConnectivityChecker;
import app.rating.ConnectivityCheckerImpl;
import app.repository.AppSettingsRepository;
import app.repository.DictionaryRepository;
import app.repository.HistoryRepository;
import app.repository.LanguageListRepository;
import app.repository.LanguageSource;
import app.repository.PreferencesRepository;
import app.repository.RecentLanguageRepository;
import app.repository.SettingsRepository;
import app.repository.TextProcessor;
import app.repository.TranslationService;
import app.review.ReviewApiImpl;
import app.speech2.SpeechRecognizerWrapper;
import app.speech3.SpeechRecognitionService;
import app.strings.StringProvider;
import app.task2.SuspendTask;
import app.translate.AudioPlayer;
import app.tts2.AndroidTtsEngine;
import tts.TextToSpeechApi;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritatia.appm.TranslatorApp;

import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The singleton component: built once by TranslatorAppBase's component supplier, it holds the
 * app-wide providers, each created once on its first get, and builds the activity retained
 * components. Provider field names are those its readers (ViewModelComponentImpl and the fragment
 * component) use.
 */
public final class AppComponent extends ServiceBase {
    public final ApplicationContextModule applicationContextModule;
    public final AppComponent appComponent = this;

    /**
     * The Firebase Analytics client behind AnalyticsLogger and AnalyticsTracker.
     */
    public Provider<FirebaseAnalytics> firebaseAnalytics;

    /**
     * Strings resolved for the app language.
     */
    public Provider<StringProvider> stringProvider;

    /**
     * Whether a network connection is available.
     */
    public Provider<ConnectivityChecker> connectivityChecker;

    /** The data layer's singletons, each built on first use: Room, the network clients, DataStores. */
    public Provider<DatabaseModule> databaseModule;
    public Provider<NetworkModule> networkModule;
    public Provider<DataModule> dataModule;

    // The remaining providers, each named for what it provides.
    public Provider<SettingsRepository> languageSettingsRepository;
    public Provider<PreferencesRepository> preferencesRepository;
    public Provider<RecentLanguageRepository> recentLanguageRepository;
    public Provider<LanguageListRepository> languageListRepository;
    /** The app's UI languages. */
    public Provider<LanguageSource> languageSource;
    /** On-device language identification. */
    public Provider<LanguageIdentifierApi> languageIdentifier;
    /** Plays a dictionary entry's audio file. */
    public Provider<AudioPlayer> audioPlayer;
    /** The saved conversations. */
    public Provider<HistoryRepository> communicationRepository;
    /** The app-open ad behind the splash. */
    public Provider<AppOpenAdApi> appOpenAdApi;
    /** Online translation. */
    public Provider<TranslationService> translateRepository;
    /** The translation history. */
    public Provider<DictionaryRepository> historyRepository;
    /** Favourite translations and dictionary words. */
    public Provider<AppSettingsRepository> favouriteRepository;
    /** Dictionary lookups, online with the local dictionary table. */
    public Provider<TextProcessor> dictionaryRepository;
    /** Text to speech. */
    public Provider<TextToSpeechApi> textToSpeech;
    /**
     * Speech recognition, which case 20 builds as a SpeechRecognitionService from the context and
     * the string provider.
     */
    public Provider<SpeechRecognizerWrapper> speechRecognizer;
    /** The in-app review. */
    public Provider<SuspendTask> reviewApi;
    /** Text recognition in images. */
    public Provider<TextRecognizerApi> textRecognizer;

    /**
     * Assignment order does not matter: providers read other fields only inside get, which nothing
     * calls until the constructor has filled them all.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Each id passed here must match a case in Provider2.get.
        this.firebaseAnalytics = DoubleCheck.provider(new Provider2<FirebaseAnalytics>(this, 0));
        // For example, the first stringProvider.get() runs case 1 and builds one
        // LocalizedStringProvider, and every later get, including those inside cases 5, 15, 19 and
        // 20, returns that same instance.
        this.stringProvider = DoubleCheck.provider(new Provider2<StringProvider>(this, 1));
        this.connectivityChecker = DoubleCheck.provider(new Provider2<ConnectivityChecker>(this, 2));
        this.databaseModule = DoubleCheck.provider(new Provider2<DatabaseModule>(this, 3));
        this.networkModule = DoubleCheck.provider(new Provider2<NetworkModule>(this, 4));
        this.dataModule = DoubleCheck.provider(new Provider2<DataModule>(this, 5));
        this.languageSettingsRepository = DoubleCheck.provider(new Provider2<SettingsRepository>(this, 6));
        this.preferencesRepository = DoubleCheck.provider(new Provider2<PreferencesRepository>(this, 7));
        this.recentLanguageRepository = DoubleCheck.provider(new Provider2<RecentLanguageRepository>(this, 8));
        this.languageListRepository = DoubleCheck.provider(new Provider2<LanguageListRepository>(this, 9));
        this.languageSource = DoubleCheck.provider(new Provider2<LanguageSource>(this, 10));
        this.languageIdentifier = DoubleCheck.provider(new Provider2<LanguageIdentifierApi>(this, 11));
        this.audioPlayer = DoubleCheck.provider(new Provider2<AudioPlayer>(this, 12));
        this.communicationRepository = DoubleCheck.provider(new Provider2<HistoryRepository>(this, 13));
        this.appOpenAdApi = DoubleCheck.provider(new Provider2<AppOpenAdApi>(this, 14));
        this.translateRepository = DoubleCheck.provider(new Provider2<TranslationService>(this, 15));
        this.historyRepository = DoubleCheck.provider(new Provider2<DictionaryRepository>(this, 16));
        this.favouriteRepository = DoubleCheck.provider(new Provider2<AppSettingsRepository>(this, 17));
        this.dictionaryRepository = DoubleCheck.provider(new Provider2<TextProcessor>(this, 18));
        this.textToSpeech = DoubleCheck.provider(new Provider2<TextToSpeechApi>(this, 19));
        this.speechRecognizer = DoubleCheck.provider(new Provider2<SpeechRecognizerWrapper>(this, 20));
        this.reviewApi = DoubleCheck.provider(new Provider2<SuspendTask>(this, 21));
        this.textRecognizer = DoubleCheck.provider(new Provider2<TextRecognizerApi>(this, 22));
    }

    /** The repositories' analytics events go to Firebase Analytics. */
    public final ResultCallback analytics() {
        // Looked up once per analytics() call, and the returned callback closes over that single
        // shared client.
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics.get();
        // A new callback on each call, not cached, so DataModule (case 5) and the history
        // repository (case 16) each receive their own wrapper over the same client.
        return new ResultCallback() {
            @Override
            public void onResult(Bundle status, String text) {
                // text becomes the Firebase event name and status its parameter bundle.
                firebaseAnalytics.logEvent(text, status);
            }

            @Override
            public void onMessage(String key, String message) {
                // Sets a Firebase user property, with key as the property name and message as its
                // value.
                firebaseAnalytics.setUserProperty(key, message);
            }
        };
    }

    /**
     * A fresh builder, whose applicationContextModule must be set before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public final Context context() {
        // Resolves the application context from Hilt's module on each call, and the Provider2
        // cases use it for their context.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * TranslatorApp declares no injected members.
     */
    @Override
    public final void inject(TranslatorApp translatorApp) {
    }

    /**
     * No module contributes the flag, so Hilt's fragment getContext fix stays enabled.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.<Boolean>of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call starts a new retained-component builder tied to this singleton, so every
        // retained component shares these providers.
        return new ActivityRetainedComponent.Builder(this);
    }

    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Rejects null at once instead of waiting for build.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            // Throws if the module was never set, since the context-based providers all depend on
            // it.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponent(applicationContextModule);
        }
    }

    /**
     * One class serves all singleton providers: id selects what get builds.
     */
    public static final class Provider2<T> implements Provider<T> {
        public final AppComponent appComponent;
        /**
         * Chosen at construction and fixed, and it is the only thing that sets one Provider2 apart
         * from another.
         */
        public final int id;

        public Provider2(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // No caching here: every call builds anew, so get must be reached only through the
            // DoubleCheck wrappers in the constructor to keep one instance per id.
            switch (id) {
                case 0: return (T) FirebaseAnalytics.getInstance(appComponent.context());
                case 1: return (T) new LocalizedStringProvider(appComponent.context());
                case 2: return (T) new ConnectivityCheckerImpl(appComponent.context());
                case 3: return (T) new DatabaseModule(appComponent.context());
                case 4: return (T) new NetworkModule(appComponent.context());
                case 5: {
                    // The one composite module: it needs the database module, the string provider,
                    // an analytics callback and the network module's languages source, so its
                    // first get builds any of those providers not yet built.
                    DatabaseModule database = appComponent.databaseModule.get();
                    return (T) new DataModule(appComponent.context(), DataModule.languagesDataSource(database),
                            DataModule.recentLanguageDataSource(database), appComponent.stringProvider.get(),
                            appComponent.analytics(), appComponent.networkModule.get().languagesNetworkDataSource());
                }
                // Cases 6 to 10 hand out fields of the single DataModule, so these repositories
                // are the objects DataModule created, shared with anything else holding that
                // module.
                case 6: return (T) appComponent.dataModule.get().languageSettingsRepository;
                case 7: return (T) appComponent.dataModule.get().preferencesRepository;
                case 8: return (T) appComponent.dataModule.get().recentLanguageRepository;
                case 9: return (T) appComponent.dataModule.get().languageListRepository;
                case 10: return (T) appComponent.dataModule.get().languageSource;
                // Cases 11 and 12 come from methods of the shared network module, and DoubleCheck
                // keeps one result per id whatever those methods return on later calls.
                case 11: return (T) appComponent.networkModule.get().languageIdentifier();
                case 12: return (T) appComponent.networkModule.get().audioPlayer();
                case 13: return (T) DataModule.communicationRepository(appComponent.databaseModule.get());
                // Built without the context: the ad API wraps a consent manager around a new ads
                // initializer.
                case 14: return (T) new AppOpenAdApiImpl(new ConsentManager(new MobileAdsInitializer()));
                // Needs the network module's translate source, the connectivity checker and the
                // string provider, each built on demand.
                case 15: return (T) new app.repository.TranslateRepositoryImpl(
                        appComponent.networkModule.get().translateNetworkDataSource(), appComponent.connectivityChecker.get(),
                        appComponent.stringProvider.get());
                // Cases 16 and 17 each ask DataModule for a translation history source over the
                // same database module.
                case 16: return (T) new app.repository.HistoryRepositoryImpl(
                        DataModule.translationHistoryDataSource(appComponent.databaseModule.get()), appComponent.analytics());
                case 17: return (T) new app.repository.FavouriteRepositoryImpl(
                        DataModule.translationHistoryDataSource(appComponent.databaseModule.get()),
                        appComponent.databaseModule.get().dictionaryDao());
                // Example: the first dictionaryRepository.get() builds networkModule (case 4) and
                // databaseModule (case 3) if they are absent, then the repository, and later gets
                // return the cached repository without coming here.
                case 18: return (T) new app.repository.DictionaryRepositoryImpl(
                        appComponent.networkModule.get().dictionaryNetworkDataSource(),
                        appComponent.databaseModule.get().dictionaryDao());
                case 19: return (T) new AndroidTtsEngine(appComponent.context(), appComponent.stringProvider.get());
                case 20: return (T) new SpeechRecognitionService(appComponent.context(), appComponent.stringProvider.get());
                case 21: return (T) new ReviewApiImpl(appComponent.context());
                // Text recognition takes an image converter built over the context.
                case 22: return (T) new GoogleTextRecognizer(new InputImageConverter(appComponent.context()));
                // An id with no case fails with AssertionError the first time its provider is
                // read, not at construction.
                default: throw new AssertionError(id);
            }
        }
    }
}
