/*
 * Process-wide map from StateKey to RegistryState. Reads happen under a shared lock object, and
 * unknown keys resolve to a default state.
 */
package app.camera;

import java.util.HashMap;

public final class StateRegistry {
    public static final Object lock = new Object();
    public static final HashMap<StateKey, RegistryState> stateByKey = new HashMap<>();

    public static RegistryState getState(StateKey key) {
        RegistryState state;
        synchronized (lock) {
            state = stateByKey.get(key);
        }

        // A missing key yields RegistryState.DEFAULT, so callers never receive null.
        return state == null ? RegistryState.DEFAULT : state;
    }

}
