/*
 * Abstract bundle of what a transport backend needs at creation: application context, backend
 * name, monotonic and wall clocks.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public abstract class CreationContext {

    public abstract Context getApplicationContext();

    public abstract String getBackendName();

    public abstract Clock getMonotonicClock();

    public abstract Clock getWallClock();
}
