package app.ui.common;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes each bundle to the handler once, marking it as handled.
 */
public final class EventObserver
        implements Observer {

    public final Function1<Bundle, Unit> handler;

    public EventObserver(Function1<? super Bundle, Unit> handler) {
        this.handler = (Function1<Bundle, Unit>) handler;
    }

    public final void onChanged(Object p) {
        // A back stack entry's SavedStateHandle also holds the destination's arguments, and the
        // "search" result key is an argument (a Boolean) of the destinations that show the search
        // box: only Bundles are results.
        if (!(p instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) p;

        // The flag is stored in the bundle itself, so a redelivered or replayed bundle reaches the
        // handler only the first time.
        if (!bundle.getBoolean("handled")) {
            bundle.putBoolean("handled", true);

            handler.invoke(bundle);
        }

    }
}
