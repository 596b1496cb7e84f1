/*
 * Immutable transport response pairing a nonzero int status with a wait time before the next
 * request, comparable with any BackendResponseBase.
 */
package app.transport;

import androidx.fragment.app.q_2;

import tasks.IntEnums;

public final class BackendResponse extends BackendResponseBase {
    private final long nextRequestWaitMillis;
    private final int status;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Status 0 is rejected with a NullPointerException, so every instance holds a nonzero
        // status.
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final int getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + q_2.o(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponseBase)) {
            return false;
        }
        BackendResponseBase backendResponseBase = (BackendResponseBase) obj;
        // Status is compared through IntEnums.areEqual and the wait time by exact value.
        if (!IntEnums.areEqual(this.status, backendResponseBase.getStatus()) || this.nextRequestWaitMillis != backendResponseBase.getNextRequestWaitMillis()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int statusHash = (IntEnums.ordinal(this.status) ^ 1000003) * 1000003;
        long millis = this.nextRequestWaitMillis;
        // Folds the long into an int as Long.hashCode does: 5 milliseconds gives 5 ^ 0 = 5 before
        // mixing with the status hash.
        return ((int) (millis ^ (millis >>> 32))) ^ statusHash;
    }
}
