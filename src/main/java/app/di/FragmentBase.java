/*
 * Abstract component type that is a Hilt ActivityRetainedComponent and also carries the
 * component-builder and retained-lifecycle entry points, with no members of its own.
 */
package app.di;

public abstract class FragmentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
