/*
 * Checked exception for rating failures, carrying a caller-supplied message.
 */
package app.rating;

public final class RatingException extends Exception {
    public RatingException(String message) {
        super(message);
    }
}
