/*
 * Interface for any outcome that exposes a Status.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
