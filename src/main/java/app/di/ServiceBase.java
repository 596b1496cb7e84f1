package app.di;

/**
 * Marker base that combines the application injector and context owner with the component
 * interfaces.
 */
public abstract class ServiceBase implements ApplicationInjector, context.ContextUtils.Owner,
        dagger.hilt.android.internal.managers.c_2.a_2, component.GeneratedComponent {
}
