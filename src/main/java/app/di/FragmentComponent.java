/*
 * One component serves one fragment: Builder collects the app-wide, retained and activity
 * components, fragment() supplies the fragment, and build() creates the component. The injector
 * methods take their dependencies from appComponent. Each dialog's logEvent receives a fresh
 * AnalyticsLogger from analyticsLogger(), and SuggestionDialogFragment also receives four use
 * cases built over the preferences and language-settings repositories. The view model factory is
 * taken from activityComponent, so this class keeps no view-model state of its own.
 */
package app.di;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsLogger;

import com.pritatia.appm.ui.exit.ExitFragment;
import com.pritatia.appm.ui.settings.language.AppLanguageFragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

/**
 * The fragment component: one per fragment instance, built by Hilt's FragmentComponentManager for
 * the fragment it keeps in {@link #fragment}. The dialogs declare injected members (the analytics
 * logger logEvent, and the suggestion dialog's use cases); the other screens declare none, so the
 * injector methods their Hilt bases call without the fragment have nothing to set.
 */
// Every injector of the screens and dialogs, as SingletonComponentBase collects them.
public final class FragmentComponent extends SingletonComponentBase implements dagger.hilt.android.components.FragmentComponent {
    /**
     * The three enclosing components arrive by reference from the Builder, so every fragment
     * component built by one Builder shares them; within this class only appComponent and
     * activityComponent are read.
     */
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent activityComponent;
    public final FragmentComponent fragmentComponent = this;
    public final Fragment fragment;

    /**
     * Arguments are stored without checks; a non-null fragment is guaranteed only when the
     * instance comes from Builder.build().
     */
    public FragmentComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
            ActivityComponent activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /**
     * A new logger on every call, over the app-wide Firebase Analytics client.
     */
    public final AnalyticsLogger analyticsLogger() {
        // Loggers are not cached: two dialogs, or two injections of the same dialog, each receive
        // their own AnalyticsLogger, and the client is fetched through the firebaseAnalytics
        // holder's get() on every call.
        return new AnalyticsLogger(appComponent.firebaseAnalytics.get());
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragment view models are created by the same factory the activity uses, not by one
        // specific to this fragment.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Screens with injected members; the base hands the fragment over.

    // Screens without injected members.

    @Override
    public final void injectExitFragment(ExitFragment exitFragment) {
    }

    @Override
    public final void injectAppLanguageFragment(AppLanguageFragment appLanguageFragment) {
    }

    /**
     * Called by the bases of CommunicationFragment, SavedCommunicationFragment, SettingsFragment,
     * TranslatorFragment, RalbeViaFragment and SelectOutputLanguageDialogFragment.
     */
    @Override
    public final void inject() {
    }

    /**
     * CameraFragment.
     */
    @Override
    public final void injectCameraFragment() {
    }

    /**
     * CameraResultFragment.
     */
    @Override
    public final void onReset() {
    }

    /**
     * DictionaryFragment.
     */
    @Override
    public final void reload() {
    }

    /**
     * FavouritesFragment, HistoryFragment and the two language dialogs below share the empty body;
     * if one of those screens gains an injected field, its method here must assign it, or the
     * field stays unset.
     */
    @Override
    public final void injectFavouritesFragment() {
    }

    @Override
    public final void injectHistoryFragment() {
    }

    /**
     * MainFragment.
     */
    @Override
    public final void inject8() {
    }

    @Override
    public final void injectLanguagesDialogFragment() {
    }

    @Override
    public final void injectSelectInputLanguageDialogFragment() {
    }

    /**
     * Every dialog injector follows this pattern: it makes one assignment of a new logger and
     * touches no other state.
     */
    @Override
    public final void inject(com.pritatia.appm.ui.main.dialog.CameraLanguageDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void inject(com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void inject(com.pritatia.appm.ui.communication.dialog.DeleteCommunicationDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void inject(com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectNoInternetDialog(com.pritatia.appm.ui.dialog.NoInternetDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectPermissionDialog(com.pritatia.appm.ui.dialog.PermissionDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectRateAppDialog(com.pritatia.appm.ui.dialog.RateAppDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    /**
     * SuggestionDialogFragment: the speech settings are the source language, the TTS settings the target.
     */
    @Override
    public final void onSelected(com.pritatia.appm.ui.dialog.SuggestionDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
        // The two preference use cases each call appComponent.preferencesRepository.get(), and the
        // two language use cases each call languageSettingsRepository.get(); whether they share
        // one repository instance depends on those holders, not on this method.
        dialogFragment.suggestionStore = new app.settings.usecase.PreferenceFlowUseCase(appComponent.preferencesRepository.get());
        dialogFragment.setShowSuggestionDialog = new app.settings.usecase.SetShowSuggestionDialog(appComponent.preferencesRepository.get());
        // New use case objects are created on each injection, so a recreated dialog never reuses
        // the previous dialog's ones.
        dialogFragment.getLanguageFrom = new app.settings.usecase.FavoriteLanguageFlowUseCase(appComponent.languageSettingsRepository.get());
        dialogFragment.getLanguageTo = new app.settings.usecase.TargetLanguageFlowUseCase(appComponent.languageSettingsRepository.get());
    }

    @Override
    public final void injectSendReportDialogFragment(com.pritatia.appm.ui.dictionary.dialog.SendReportDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectUnfavouriteAllDialogFragment(com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectFragment(com.pritatia.appm.ui.history.dialog.DeleteAllHistoryDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectFragment(com.pritatia.appm.ui.history.dialog.DeleteDialogFragment dialogFragment) {
        dialogFragment.logEvent = analyticsLogger();
    }

    /**
     * PrileTraDialogFragment.
     */
    @Override
    public final void injectFragment() {
    }

    /**
     * SavedFragment.
     */
    @Override
    public final void injectSavedFragment() {
    }

    /**
     * SplashFragment.
     */
    @Override
    public final void inject2() {
    }

    /**
     * Created with the three enclosing components; fragment() must be called before build(),
     * otherwise build() fails.
     */
    public static final class Builder implements FragmentComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponent activityComponent;
        public Fragment fragment;

        public Builder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
                ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // Dagger's checkNotNull throws NullPointerException on a null fragment, so a bad
            // argument fails here rather than at build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException when fragment() was never called, because the field is
            // then still null.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }
}
