/*
 * Creates an EventTransport from a name, an Encoding and a PayloadConverter.
 */
package app.events;

import transport.EventTransport;

public interface TransportFactory {
    EventTransport newTransport(String name, Encoding encoding, PayloadConverter converter);
}
