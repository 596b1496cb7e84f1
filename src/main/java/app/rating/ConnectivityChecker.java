/*
 * Abstraction for asking whether a network connection is currently available.
 */
package app.rating;

public interface ConnectivityChecker {
    boolean isConnected();
}
