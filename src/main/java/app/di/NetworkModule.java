package app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.WordsResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.LanguageIdentifierApi;
import app.api.LanguageIdentifierApiImpl;
import app.network.LanguagesNetworkDataSource;
import app.network.auth.AuthHeaderInterceptor;
import app.network.translate.LanguagesNetworkDataSourceImpl;
import app.network.translate.TranslateNetworkDataSourceImpl;
import app.network.wordsapi.WordsApiAuthInterceptor;
import app.network.wordsapi.WordsApiService;
import app.network.wordsapi.WordsResponseDeserializer;
import app.rating.ConnectivityChecker;
import app.rating.ConnectivityCheckerImpl;
import app.remote.TranslationApi;
import app.translate.AudioPlayer;
import app.translate.network.GoogleTranslateService;
import app.translate.network.HeaderInterceptor;
import app.translate.network.LanguagesApi;
import app.translate.network.TranslateApi;
import app.translation.remote.TranslateNetworkDataSource;
import dictionary.DictionaryNetworkDataSourceImpl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's network clients: OkHttp with each service's header interceptor, Gson with the
 * WordsAPI deserializer, the Retrofit services, and the data sources over them.
 *
 * <p>The services' base URLs come from ONE setting, the system property {@value #BASE_URL_PROPERTY},
 * read once when the module is built; its default {@value #DEFAULT_BASE_URL} is this machine, where the
 * stand-in server stubs/stubserver/StubServer answers every service under its own path
 * (lingvanex/, lingvanex-rapid/, google/, oxford/api/v2/, wordsapi/). No real service host is called.
 * The keys are placeholders.
 */
public final class NetworkModule {
    public static final String BASE_URL_PROPERTY = "pritatia.services.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    public final String baseUrl;
    public final Context context;
    public final Gson gson;

    public NetworkModule(Context context) {
        this(context, System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    public NetworkModule(Context context, String baseUrl) {
        this.context = context;
        // Retrofit rejects a base URL that does not end in '/', and the service paths are appended
        // to this one. A base without the slash gets one, so "google/" joins cleanly. A null base
        // fails here.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        // Every Retrofit built by this module shares this Gson, so all WordsResponse bodies go
        // through WordsResponseDeserializer.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(WordsResponse.class, new WordsResponseDeserializer())
                .create();
    }

    private Retrofit retrofit(String path, Interceptor interceptor) {
        // Each call builds its own OkHttpClient, so the services share no connection pool.
        // Connecting may take 15 s, and each read may wait 30 s before OkHttp fails the call with
        // a timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl + path)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private static HeaderInterceptor headers(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        // Reads keyValues in pairs, key then value. An odd count throws
        // ArrayIndexOutOfBoundsException at the last key, and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return new HeaderInterceptor(map);
    }

    /** Lingvanex B2B host: bearer key. */
    private Retrofit lingvanexDirect() {
        return retrofit("lingvanex/", headers("Authorization", "Bearer YOUR_LINGVANEX_KEY", "accept", "application/json"));
    }

    /** Lingvanex through RapidAPI: RapidAPI host and key. */
    private Retrofit lingvanexRapid() {
        return retrofit("lingvanex-rapid/", headers("x-rapidapi-host", "lingvanex-translate.p.rapidapi.com",
                "x-rapidapi-key", "YOUR_RAPIDAPI_KEY", "accept", "application/json"));
    }

    public TranslateNetworkDataSource translateNetworkDataSource() {
        // Argument order is the RapidAPI client, then the direct client, then Google. Each call
        // builds new Retrofit instances.
        Retrofit google = retrofit("google/", headers("accept", "application/json"));
        return new TranslateNetworkDataSourceImpl(
                lingvanexRapid().create(TranslateApi.class),
                lingvanexDirect().create(TranslateApi.class),
                google.create(GoogleTranslateService.class));
    }

    public LanguagesNetworkDataSource languagesNetworkDataSource() {
        // Here the direct client comes first and RapidAPI second, the reverse of
        // translateNetworkDataSource.
        return new LanguagesNetworkDataSourceImpl(
                lingvanexDirect().create(LanguagesApi.class),
                lingvanexRapid().create(LanguagesApi.class));
    }

    /** Oxford Dictionaries (app_id/app_key headers) and WordsAPI (RapidAPI headers). */
    public TranslationApi dictionaryNetworkDataSource() {
        // Oxford is passed the Retrofit itself, while WordsAPI is passed an already created
        // service.
        return new DictionaryNetworkDataSourceImpl(
                retrofit("oxford/api/v2/", new AuthHeaderInterceptor()),
                retrofit("wordsapi/", new WordsApiAuthInterceptor()).create(WordsApiService.class));
    }

    /**
     * This and the two providers below return a new instance on every call.
     */
    public ConnectivityChecker networkMonitor() {
        return new ConnectivityCheckerImpl(context);
    }

    public LanguageIdentifierApi languageIdentifier() {
        return new LanguageIdentifierApiImpl();
    }

    public AudioPlayer audioPlayer() {
        return new AudioPlayer();
    }
}
