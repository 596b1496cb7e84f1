package app.di;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsLogger;

import app.settings.usecase.FavoriteLanguageFlowUseCase;
import app.settings.usecase.PreferenceFlowUseCase;
import app.settings.usecase.SetShowSuggestionDialog;
import app.settings.usecase.TargetLanguageFlowUseCase;

import com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment;
import com.pritatia.appm.ui.communication.dialog.DeleteCommunicationDialogFragment;
import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment;
import com.pritatia.appm.ui.dialog.NoInternetDialogFragment;
import com.pritatia.appm.ui.dialog.PermissionDialogFragment;
import com.pritatia.appm.ui.dialog.RateAppDialogFragment;
import com.pritatia.appm.ui.dialog.SuggestionDialogFragment;
import com.pritatia.appm.ui.dictionary.dialog.SendReportDialogFragment;
import com.pritatia.appm.ui.exit.ExitFragment;
import com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment;
import com.pritatia.appm.ui.history.dialog.DeleteAllHistoryDialogFragment;
import com.pritatia.appm.ui.history.dialog.DeleteDialogFragment;
import com.pritatia.appm.ui.main.dialog.CameraLanguageDialogFragment;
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
public final class FragmentComponent extends SingletonComponentBase implements dagger.hilt.android.components.FragmentComponent {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent activityComponent;
    public final FragmentComponent fragmentComponent = this;
    public final Fragment fragment;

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
        return new AnalyticsLogger(appComponent.dictionaryDataStore.get());
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Screens with injected members; the base hands the fragment over.

    @Override
    public final void inject(CommunicationActionsDialogFragment fragment) {
        fragment.logEvent = analyticsLogger();
    }

    @Override
    public final void inject(DeleteCommunicationDialogFragment fragment) {
        fragment.logEvent = analyticsLogger();
    }

    @Override
    public final void inject(NewCommunicationDialogFragment fragment) {
        fragment.logEvent = analyticsLogger();
    }

    @Override
    public final void inject(CameraLanguageDialogFragment fragment) {
        fragment.setLogEvent(analyticsLogger());
    }

    @Override
    public final void injectNoInternetDialog(NoInternetDialogFragment dialog) {
        dialog.logEvent = analyticsLogger();
    }

    @Override
    public final void injectPermissionDialog(PermissionDialogFragment dialog) {
        dialog.logEvent = analyticsLogger();
    }

    @Override
    public final void injectRateAppDialog(RateAppDialogFragment dialog) {
        dialog.logEvent = analyticsLogger();
    }

    @Override
    public final void onSelected(SuggestionDialogFragment fragment) {
        fragment.logEvent = analyticsLogger();
        fragment.suggestionCache = new PreferenceFlowUseCase(appComponent.sourceRepository.get());
        fragment.suggestionRepository = new FavoriteLanguageFlowUseCase(appComponent.translationManager.get());
        fragment.suggestionStore = new TargetLanguageFlowUseCase(appComponent.translationManager.get());
        fragment.suggestionPrefs = new SetShowSuggestionDialog(appComponent.sourceRepository.get());
    }

    @Override
    public final void injectFragment(DeleteAllHistoryDialogFragment deleteAllHistoryDialogFragment) {
        deleteAllHistoryDialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectFragment(DeleteDialogFragment deleteDialogFragment) {
        deleteDialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectSendReportDialogFragment(SendReportDialogFragment sendReportDialogFragment) {
        sendReportDialogFragment.logEvent = analyticsLogger();
    }

    @Override
    public final void injectUnfavouriteAllDialogFragment(UnfavouriteAllDialogFragment unfavouriteAllDialogFragment) {
        unfavouriteAllDialogFragment.logEvent = analyticsLogger();
    }

    // Screens without injected members.

    @Override
    public final void injectExitFragment(ExitFragment exitFragment) {
    }

    @Override
    public final void injectAppLanguageFragment(AppLanguageFragment appLanguageFragment) {
    }

    /**
     * Called by the bases of CommunicationFragment, SavedCommunicationFragment, SettingsFragment,
     * TranslatorFragment and RalbeViaFragment.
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
     * SelectOutputLanguageDialogFragment.
     */
    @Override
    public final void onSelected() {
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
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }
}
