/*
 * Checked exception whose message is the status code, ": " and the status message, or empty text
 * when that message is null, e.g. "7: ".
 */
package app.api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    @Deprecated
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }

}
