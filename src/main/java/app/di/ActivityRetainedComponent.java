/*
 * Dagger component that outlives configuration changes of one activity: it keeps the app component
 * and the saved-state holder, creates the retained lifecycle lazily, and builds activity
 * components that point back to it. The Builder must be given the saved-state holder before build.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The activity retained component: one per activity across configuration changes, kept by Hilt's
 * ActivityRetainedComponentManager. It builds the activity components and the view model
 * components, and its lifecycle is cleared when the retaining view model is.
 */
public final class ActivityRetainedComponent extends FragmentBase {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent = this;
    public final SavedStateHandleHolder savedStateHandleHolder;
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

    public ActivityRetainedComponent(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // DoubleCheck makes the provider create the lifecycle on the first get and return that
        // same object afterwards, so all callers share one retained lifecycle per component.
        this.activityRetainedLifecycle = DoubleCheck.provider(
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each builder is tied to this instance, so every activity component it builds shares this
        // retained state.
        return new ActivityComponent.Builder(appComponent, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle.get();
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Null is already rejected by the setter, and here build throws if the setter was
            // never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponent(appComponent, savedStateHandleHolder);
        }
    }
}
