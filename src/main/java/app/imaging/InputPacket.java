/*
 * Immutable pair of a ProcessingRequest and the ImageProxy it belongs to, with value-based equals,
 * hashCode and toString.
 */
package app.imaging;

import camera.ImageProxy;

/** Holds a {@link ProcessingRequest} and its {@link ImageProxy}. */
public final class InputPacket extends InputPacketProcessor.PacketBase {
    public final ProcessingRequest processingRequest;
    public final ImageProxy imageProxy;

    public InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
        // Fields are checked in order, so when both arguments are null the message names
        // processingRequest. Rejecting nulls here lets equals and hashCode use the fields without
        // null checks.
        if (processingRequest == null) {
            throw new NullPointerException("Null processingRequest");
        }
        this.processingRequest = processingRequest;
        if (imageProxy == null) {
            throw new NullPointerException("Null imageProxy");
        }
        this.imageProxy = imageProxy;
    }

    @Override
    public final ImageProxy getImageProxy() {
        return imageProxy;
    }

    @Override
    public final ProcessingRequest getProcessingRequest() {
        return processingRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is accepted against any PacketBase, compared through its getters, not only
        // against another InputPacket.
        if (o instanceof InputPacketProcessor.PacketBase) {
            InputPacketProcessor.PacketBase other = (InputPacketProcessor.PacketBase) o;
            return processingRequest.equals(other.getProcessingRequest())
                    && imageProxy.equals(other.getImageProxy());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes, so two InputPackets built from equal parts hash alike.
        return (processingRequest.hashCode() ^ 0xf4243) * 1000003 ^ imageProxy.hashCode();
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + processingRequest + ", imageProxy=" + imageProxy + "}";
    }
}
