package app.di;

/**
 * Marker base that combines the activity-level callback, view model factory and component
 * interfaces.
 */
public abstract class ActivityBase implements base.BaseActivityCallbacks, viewmodel.ViewModelFactoryHelper.Owner,
        dagger.hilt.android.internal.managers.f_2.a_2, component.GeneratedComponent {
}
