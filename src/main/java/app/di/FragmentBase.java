package app.di;

/**
 * Marker base that combines the fragment-level callback, manager and component interfaces.
 */
public abstract class FragmentBase implements callbacks.FragmentCallbacks, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, component.GeneratedComponent {
}
