/*
 * Dispatches on kind. Kind 0 reads the ProcessingRequest out of a packet for an
 * InputPacketProcessor; any other kind passes a mode change's active flag to a fragment manager.
 */
package app.imaging;

import androidx.fragment.app.e0_2;

import info.ModeChangedInfo;

import functions.Consumer;

/**
 * Consumer whose behaviour is picked by {@code kind}.
 */
public final class IndexedConsumer implements Consumer {
    public final int kind;
    public final Object object;

    public IndexedConsumer(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.object;
        switch (i) {
            case 0:
                InputPacketProcessor inputPacketProcessor = (InputPacketProcessor) target;
                InputPacketProcessor.PacketBase packetBase = (InputPacketProcessor.PacketBase) obj;
                inputPacketProcessor.getClass();
                ProcessingRequest processingRequest = packetBase.getProcessingRequest();
                processingRequest.getClass();
                throw null;
            default:
                e0_2 manager = (e0_2) target;
                ModeChangedInfo change = (ModeChangedInfo) obj;
                // The active flag reaches n() only while L() is true; otherwise the change is
                // ignored.
                if (manager.L()) {
                    manager.n(change.active, false);
                    return;
                }
                return;
        }
    }
}
