/*
 * Checked exception signalling that the app has already been rated, with a fixed message.
 */
package app.rating;

public final class AlreadyRatedException extends Exception {
    public AlreadyRatedException() {
        super("app is rated already");
    }
}
