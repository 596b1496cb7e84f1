/*
 * Application base that creates the app-wide Dagger component on demand and injects the concrete
 * TranslatorApp once, before calling the platform's onCreate. componentManager wraps a supplier
 * that builds AppComponent with this application as its context; onCreate casts the component to
 * ApplicationInjector.
 */
package app.di;

import android.app.Application;

import com.pritatia.appm.TranslatorApp;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class TranslatorAppBase extends Application implements GeneratedComponentManager {
    /**
     * The manager calls this supplier when the component is first requested and keeps the result
     * for later calls.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(TranslatorAppBase.this))
                    .build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate call from injecting a second time.
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            // Fails fast if this application is not a TranslatorApp
            TranslatorApp app = (TranslatorApp) this;
            injector.inject(app);
        }

        // Runs after injection, so members injected into TranslatorApp are already set when
        // Application.onCreate executes.
        super.onCreate();
    }
}
