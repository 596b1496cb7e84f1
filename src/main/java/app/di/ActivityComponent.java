/*
 * Dagger component for one activity: it keeps the app component, the retained component and the
 * activity it was built from, and passes them down. Its view model factory pairs the key set with
 * a fresh view model component builder, so Hilt's factory creates only the view models whose class
 * names appear in that set. Fragment components are given this component as their parent. The
 * Builder collects the activity, and build refuses to run without it.
 */
package app.di;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.Preconditions;

/**
 * The activity component: one per activity instance, built by Hilt's ActivityComponentManager. It
 * injects the activity it was built for, hands out the view model factory over the keys of
 * ViewModelComponentImpl's map, and builds the fragment components.
 */
public final class ActivityComponent extends ActivityBase implements dagger.hilt.android.components.ActivityComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent activityComponent = this;
    public final Activity activity;

    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
            Activity activity) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /**
     * AppActivity declares no injected members.
     */
    @Override
    public final void injectAppActivity() {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // newInstance receives the key set and a view model component builder, and Hilt's factory
        // uses the keys to decide which requested view models it creates through a new
        // ViewModelComponentImpl.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                new ViewModelComponentImpl.Builder(appComponent, activityRetainedComponent));
    }

    /**
     * The fully qualified names of the view models that ViewModelComponentImpl provides; each
     * must equal a key of its getHiltViewModelMap.
     */
    @Override
    public final Set<String> getViewModelKeys() {
        // A name missing here makes Hilt hand that view model to the default factory even if
        // ViewModelComponentImpl could build it, and ImmutableSet keeps the set unchangeable.
        return ImmutableSet.of(
                "com.pritatia.appm.ui.settings.language.AppLanguageViewModel",
                "com.pritatia.appm.ui.camera.result.CameraResultViewModel",
                "com.pritatia.appm.ui.camera.CameraViewModel",
                "com.pritatia.appm.ui.communication.CommunicationViewModel",
                "com.pritatia.appm.ui.main.dialog.dictionary.PrileTraViewModel",
                "com.pritatia.appm.ui.dictionary.DictionaryViewModel",
                "com.pritatia.appm.ui.exit.ExitViewModel",
                "com.pritatia.appm.ui.favourites.FavouritesViewModel",
                "com.pritatia.appm.ui.history.HistoryViewModel",
                "com.pritatia.appm.ui.main.MainViewModel",
                "com.pritatia.appm.ui.communication.saved.SavedCommunicationViewModel",
                "com.pritatia.appm.ui.settings.SettingsViewModel",
                "com.pritatia.appm.ui.splash.SplashViewModel",
                "com.pritatia.appm.ui.translator.language.RalbeViaViewModel",
                "com.pritatia.appm.ui.translator.TranslatorViewModel");
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on every call over the same app and retained components, so each view
        // model component is separate while singletons and retained bindings are shared.
        return new ViewModelComponentImpl.Builder(appComponent, activityRetainedComponent);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components receive this activity component along with its ancestors, so
        // fragments can use the activity's bindings.
        return new FragmentComponent.Builder(appComponent, activityRetainedComponent, this);
    }

    public static final class Builder implements ActivityComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public Activity activity;

        public Builder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            // checkNotNull throws at once on a null activity, before build is reached.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws if activity was never set, so a component cannot be built without its
            // activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(appComponent, activityRetainedComponent, activity);
        }
    }
}
