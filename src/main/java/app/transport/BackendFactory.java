/*
 * Dependency factory that builds a new Backend on each get call from the application context and a
 * CreationContextSource, both pulled from their providers.
 */
package app.transport;

import android.content.Context;

import factories.Factory;
import factories.InstanceFactory;

import inject.Provider;

public final class BackendFactory implements Factory {
    public final Provider<Context> applicationContext;
    public final Provider<CreationContextSource> creationContextFactory;

    public BackendFactory(InstanceFactory globalModule, CreationContextFactory creationContextFactory) {
        this.applicationContext = globalModule;
        this.creationContextFactory = creationContextFactory;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so any reuse of instances depends on them.
        Context context = applicationContext.get();
        CreationContextSource creationContextSource = creationContextFactory.get();
        return new Backend(context, creationContextSource);
    }
}
