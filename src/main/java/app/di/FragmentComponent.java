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
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        // The injectors of SingletonComponentBase whose screens are in the build; the dialogs' injectors
        // (communication actions, delete and new communication, no internet, permission, rate app,
        // suggestion, delete and delete-all history, send report, unfavourite all)
        // join, with SingletonComponentBase itself, as those dialogs come in.
        app.camera.coroutine.FragmentInjector, callbacks.ResetListener, communication.Injectable,
        saved.CommunicationFragmentInjector, app.dictionary.tasks.Reloadable, consent.ConsentInjector,
        app.favourites.FavouritesEntryPoint, app.ui.history.HistoryFragmentInjector, app.ui.main.ComponentInjector,
        languages.dialog.CameraLanguageDialogInjector, languages.dialog.LanguagesDialogInjector, languages.dialog.SelectInputLanguageDialogInjector,
        languages.dialog.SelectionListener, priletra.FragmentInjector, ui.saved.internal.SavedFragmentEntryPoint,
        app.settings.fragment.SettingsInjector, locale.LanguageEntryPoint, splash.FragmentInjector,
        app.translator.callbacks.TranslatorFragmentInjector, ralbevia.FragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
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

    @Override
    public final void inject(com.pritatia.appm.ui.main.dialog.CameraLanguageDialogFragment dialogFragment) {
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
