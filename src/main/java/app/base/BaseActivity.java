/*
 * Base activity wired for Hilt. The constructor registers an ActivityInjector for when the context
 * becomes available, and generatedComponent lazily creates one ActivityComponentManager per
 * activity. The default ViewModel factory is replaced by Hilt's activity factory.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;
import java.util.Set;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by ActivityInjector to stop a second injection.
     */
    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap, and the second check under the lock stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        DefaultViewModelFactories.ActivityEntryPoint helper = (DefaultViewModelFactories.ActivityEntryPoint)
                EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        DefaultViewModelFactories.InternalFactoryFactory builder = helper.getHiltInternalFactoryFactory();

        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // A null default factory from the superclass fails here with NullPointerException before
        // any wrapping.
        Objects.requireNonNull(defaultFactory);

        // The factory's keys and component builder are private to Hilt; its own helper wraps
        // the default factory with them, over the entry point read above.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
