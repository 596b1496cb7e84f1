/*
 * Receives state-change notifications through StateSource's callback interface.
 */
package app.imaging;

import camera.StateSource;

public final class StateCallback implements StateSource.Callback {

    public final void onStateChanged() {
        throw null;
    }
}
