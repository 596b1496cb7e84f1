/*
 * Combines the listed injector and Hilt entry-point interfaces into one abstract component type
 * with no members of its own.
 */
package app.di;

public abstract class ActivityBase implements app.base.AppActivityInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
