/*
 * Dependency factory that builds a new CreationContextSource on each get call from the application
 * context and two clocks.
 */
package app.transport;

import android.content.Context;

import clocks.Clock;
import clocks.MonotonicClockFactory;
import clocks.WallClockFactory;

import factories.Factory;
import factories.InstanceFactory;

import inject.Provider;

public final class CreationContextFactory implements Factory {
    public final Provider<Context> applicationContext;
    public final Provider<Clock> monotonicClock;
    public final Provider<Clock> wallClock;

    public CreationContextFactory(InstanceFactory globalModule) {
        // Both clocks come from shared singleton factory instances rather than constructor
        // arguments, so only the context provider is injected.
        MonotonicClockFactory monotonicClockFactory = MonotonicClockFactory.InstanceHolder.INSTANCE;
        WallClockFactory wallClockFactory = WallClockFactory.InstanceHolder.INSTANCE;
        this.applicationContext = globalModule;
        this.monotonicClock = monotonicClockFactory;
        this.wallClock = wallClockFactory;
    }

    @Override
    public final Object get() {
        // The context and both clocks are fetched from their providers on every call.
        Context context = this.applicationContext.get();
        return new CreationContextSource(context, this.monotonicClock.get(), this.wallClock.get());
    }
}
