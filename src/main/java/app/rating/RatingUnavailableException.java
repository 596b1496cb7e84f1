/*
 * Message-less checked exception; its meaning comes only from its type.
 */
package app.rating;

public final class RatingUnavailableException extends Exception {
}
