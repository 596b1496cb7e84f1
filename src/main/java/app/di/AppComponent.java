package app.di;

import android.content.Context;

import app.localization.LocalizedStringProvider;
import app.rating.ConnectivityChecker;
import app.rating.ConnectivityCheckerImpl;
import app.strings.StringProvider;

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
    public Provider<FirebaseAnalytics> dictionaryDataStore;

    /**
     * Strings resolved for the app language.
     */
    public Provider<StringProvider> networkMonitor;

    /**
     * Whether a network connection is available.
     */
    public Provider<ConnectivityChecker> localeStore;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Each id passed here must match a case in Provider2.get.
        this.dictionaryDataStore = DoubleCheck.provider(new Provider2<FirebaseAnalytics>(this, 0));
        this.networkMonitor = DoubleCheck.provider(new Provider2<StringProvider>(this, 1));
        this.localeStore = DoubleCheck.provider(new Provider2<ConnectivityChecker>(this, 2));
    }

    public static Builder builder() {
        return new Builder();
    }

    public final Context context() {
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
        return new ActivityRetainedComponent.Builder(this);
    }

    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponent(applicationContextModule);
        }
    }

    /**
     * One class serves all singleton providers: id selects what get builds.
     */
    public static final class Provider2<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final int id;

        public Provider2(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (id) {
                case 0: return (T) FirebaseAnalytics.getInstance(appComponent.context());
                case 1: return (T) new LocalizedStringProvider(appComponent.context());
                case 2: return (T) new ConnectivityCheckerImpl(appComponent.context());
                default: throw new AssertionError(id);
            }
        }
    }
}
