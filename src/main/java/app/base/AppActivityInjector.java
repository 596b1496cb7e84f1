package app.base;

/**
 * Implemented by the activity component (app.di.ActivityComponent); ActivityInjector calls it once
 * per activity, and the component injects the activity it was built for.
 */
public interface AppActivityInjector {
    /**
     * No argument: the component already holds the activity it injects.
     */
    void injectAppActivity();
}
