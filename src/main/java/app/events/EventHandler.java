/*
 * Contract for consuming an Event, either alone or with an ErrorCallback whose onError takes an
 * Exception.
 */
package app.events;

public interface EventHandler<T> {
    void handleEvent(Event event);
    void handleEventWithCallback(Event event, ErrorCallback callback);
}
