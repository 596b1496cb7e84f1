package app.di;

import android.content.Context;

import app.analytics.AnalyticsApi;
import app.callback.ResultCallback;
import app.contracts.AppActionSource;
import app.contracts.LanguageSettingsDataSource;
import app.data.RemoteDataSource;
import app.data.SettingsSource;
import app.network.LanguagesNetworkDataSource;
import app.repository.LanguageListRepository;
import app.repository.LanguageListRepositoryImpl;
import app.repository.LanguageSettingsRepositoryImpl;
import app.repository.LanguageSource;
import app.repository.LanguageSourceImpl;
import app.repository.PreferencesRepository;
import app.repository.PreferencesRepositoryImpl;
import app.repository.RecentLanguageRepository;
import app.repository.RecentLanguageRepositoryImpl;
import app.repository.SettingsRepository;
import app.settings.datastore.LanguageSettingsDataStore;
import app.settings.datastore.LanguageSettingsRepository;
import app.settings.datastore.SettingsDataStore;
import app.strings.StringProvider;

/**
 * The singleton data layer: the two DataStores ("languages", "settings"), the data sources over
 * them and over the Room DAOs of {@link DatabaseModule}, and the repositories the use cases take,
 * each created once from the application context. AppComponent's providers of the same names
 * hand these out.
 */
public final class DataModule {
    public final LanguageSettingsDataStore languageSettingsDataStore;
    public final SettingsDataStore settingsDataStore;

    public final LanguageSettingsDataSource languageSettingsDataSource;
    public final AppActionSource settingsDataSource;
    public final RemoteDataSource languagesDataSource;
    public final SettingsSource recentLanguageDataSource;

    public final SettingsRepository languageSettingsRepository;
    public final PreferencesRepository preferencesRepository;
    public final RecentLanguageRepository recentLanguageRepository;
    public final LanguageSource languageSource;
    public final LanguageListRepository languageListRepository;

    /**
     * @param languagesDataSource the `language` table's data source (LanguagesDataSourceImpl over
     *                            {@link DatabaseModule#languageDao()})
     * @param recentLanguageDataSource the `recent_language` table's data source (SavedPhraseDataSourceImpl
     *                                 over {@link DatabaseModule#recentLanguageDao()})
     */
    public DataModule(Context context, RemoteDataSource languagesDataSource, SettingsSource recentLanguageDataSource,
                      StringProvider strings, ResultCallback analytics, LanguagesNetworkDataSource languagesNetwork) {
        // Falls back to the given context when the application context is null, so the stores
        // always get a non-null context. Otherwise the application context is used, so the stores
        // never hold an activity.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Both stores are created once here, and the data sources below share these instances
        // rather than building their own.
        this.languageSettingsDataStore = new LanguageSettingsDataStore(appContext);
        this.settingsDataStore = new SettingsDataStore(appContext);
        this.languageSettingsDataSource = new LanguageSettingsRepository(languageSettingsDataStore);
        // Fully qualified because app.repository.SettingsRepository is imported under the same
        // simple name.
        this.settingsDataSource = new app.settings.datastore.SettingsRepository(settingsDataStore);
        this.languagesDataSource = languagesDataSource;
        this.recentLanguageDataSource = recentLanguageDataSource;

        // The data sources above must be assigned first, since these repositories take them. This
        // one takes the analytics callback wrapped by AnalyticsApi.of, while
        // PreferencesRepositoryImpl takes it as is.
        this.languageSettingsRepository = new LanguageSettingsRepositoryImpl(languageSettingsDataSource,
                AnalyticsApi.of(analytics), strings, languagesNetwork, languagesDataSource);
        this.preferencesRepository = new PreferencesRepositoryImpl(settingsDataSource, analytics);
        this.recentLanguageRepository = new RecentLanguageRepositoryImpl(recentLanguageDataSource, strings);
        this.languageSource = new LanguageSourceImpl(appContext, strings);
        // Shares languagesDataSource and languagesNetwork with languageSettingsRepository, so both
        // work over the same `language` table and network source.
        this.languageListRepository = new LanguageListRepositoryImpl(languagesDataSource, languageSource, strings, languagesNetwork);
    }
    /** The `translation_history` table's data source (TranslationHistoryDataSourceImpl). */
    public static app.data.PreferenceStore translationHistoryDataSource(DatabaseModule database) {
        // Each call makes a new data source, and nothing here caches it.
        return new app.database.TranslationHistoryDataSourceImpl(database.translationHistoryDao());
    }

    /** The `saved_communication` table's data source (SavedCommunicationDataSourceImpl). */
    public static app.data.StorageSource savedCommunicationDataSource(DatabaseModule database) {
        return new app.database.SavedCommunicationDataSourceImpl(database.savedCommunicationDao());
    }

    /** The `language` table's data source, for this class's constructor. */
    public static RemoteDataSource languagesDataSource(DatabaseModule database) {
        return new app.database.LanguagesDataSourceImpl(database.languageDao());
    }

    /** The `recent_language` table's data source, for this class's constructor. */
    public static SettingsSource recentLanguageDataSource(DatabaseModule database) {
        return new app.database.SavedPhraseDataSourceImpl(database.recentLanguageDao());
    }

    /**
     * The conversation repository (CommunicationRepositoryImpl; the role AppComponent's
     * communication use cases take as HistoryRepository).
     */
    public static app.repository.HistoryRepository communicationRepository(DatabaseModule database) {
        // Each call builds a new repository over two new data sources on the same DAOs.
        return new app.repository.CommunicationRepositoryImpl(savedCommunicationDataSource(database),
                translationHistoryDataSource(database));
    }
}
