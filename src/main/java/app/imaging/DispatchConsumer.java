/*
 * Routes each accepted value by kind to the wrapped target. Kind 0 pairs a CaptureNode with a
 * ProcessingRequest; any other kind treats the target as a fragment manager and reacts to an
 * Integer.
 */
package app.imaging;

import androidx.fragment.app.e0_2;

import helpers.CursorUtil;

import functions.Consumer;

/**
 * Consumer whose behaviour is picked by {@code kind}.
 */
public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object object;

    public DispatchConsumer(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.object;
        switch (i) {
            case 0:
                CaptureNode captureNode = (CaptureNode) target;
                ProcessingRequest request = (ProcessingRequest) obj;
                captureNode.getClass();
                CursorUtil.checkThread();
                request.getClass();
                throw null;
            default:
                e0_2 manager = (e0_2) target;
                Integer num = (Integer) obj;
                // Both checks must hold: with L() true, 80 triggers m(false), while 79 or a false
                // L() does nothing.
                if (manager.L() && num.intValue() == 80) {
                    manager.m(false);
                    return;
                }
                return;
        }
    }
}
