/*
 * Bundles ApplicationInjector with two Hilt entry-point interfaces into one abstract component
 * type whose body is empty.
 */
package app.di;

public abstract class ServiceBase implements ApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
