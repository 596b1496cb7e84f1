/*
 * Defines PacketBase, the abstract request-and-image pair that InputPacket implements and
 * IndexedConsumer reads, plus per-packet extraction methods.
 */
package app.imaging;

import camera.Capture;
import camera.ImageProxy;

/**
 * Handles {@link InputPacket}s.
 */
public final class InputPacketProcessor {

    public abstract static class PacketBase {

        public abstract ProcessingRequest getProcessingRequest();

        public abstract ImageProxy getImageProxy();
    }

    public final ImageProxy extractImageProxy(InputPacket inputPacket) {
        throw null;
    }

    public final Capture.Output extractOutput(InputPacket inputPacket) {
        throw null;
    }
}
