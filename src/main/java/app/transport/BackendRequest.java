/*
 * Value holder for a batch of transport events plus an extras byte array, with equality defined by
 * event equality and byte-content equality of the extras.
 */
package app.transport;

import java.util.Arrays;

import com.google.android.datatransport.runtime.EventInternal;

public final class BackendRequest extends com.google.android.datatransport.runtime.backends.BackendRequest {
    private final Iterable<EventInternal> events;
    private final byte[] extras;

    /**
     * Stores both references as given, so later changes to the passed array show through
     * getExtras.
     */
    public BackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    // Unusable constructor: always fails with a NullPointerException.
    public BackendRequest() {
        throw null;
    }

    @Override
    public final Iterable<EventInternal> getEvents() {
        return this.events;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean extrasEqual;
        if (obj == this) {
            return true;
        }
        // Any instance of the library base type can be equal, not only this class, as long as
        // events and extras match.
        if (!(obj instanceof com.google.android.datatransport.runtime.backends.BackendRequest)) {
            return false;
        }
        com.google.android.datatransport.runtime.backends.BackendRequest backendRequestBase = (com.google.android.datatransport.runtime.backends.BackendRequest) obj;
        if (!this.events.equals(backendRequestBase.getEvents())) {
            return false;
        }
        // The same class reads the field directly; other implementations go through getExtras.
        // Arrays.equals treats two null arrays as equal.
        if (backendRequestBase instanceof BackendRequest) {
            extrasEqual = Arrays.equals(this.extras, ((BackendRequest) backendRequestBase).extras);
        } else {
            extrasEqual = Arrays.equals(this.extras, backendRequestBase.getExtras());
        }
        if (extrasEqual) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 0 for null extras, so an events hash of 0 with null extras yields
        // 1000003 * 1000003 wrapped to int, -721379959.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }
}
