package app.di;

/**
 * Marker base that combines the fragment-level callback, manager and component interfaces.
 */
public abstract class FragmentBase implements callbacks.FragmentCallbacks, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
