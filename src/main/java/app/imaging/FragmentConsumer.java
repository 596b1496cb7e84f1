/*
 * Routes an accepted value by kind. Kind 0 reads capture tags from an ImageProxy for a
 * CaptureNode, kind 1 completes a future with a Request.Result, and other kinds forward a
 * Configuration to a fragment manager.
 */
package app.imaging;

import android.content.res.Configuration;

import androidx.fragment.app.e0_2;

import cameraimpl.TagBundle;

import helpers.CursorUtil;

import java.util.Objects;

import support.ViewFinder;

import camera.ImageProxy;
import camera.Request;

import functions.Consumer;

import futures.FutureAdapter;

/**
 * Consumer whose behaviour is picked by {@code kind}.
 */
public final class FragmentConsumer implements Consumer {
    public final int kind;
    public final Object object;

    public FragmentConsumer(int kind, Object object) {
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
                ImageProxy imageProxy = (ImageProxy) obj;
                captureNode.getClass();
                CursorUtil.checkThread();
                // Verifies that current is set before it is dereferenced below. checkThread first
                // confines the work to the thread it expects.
                ViewFinder.checkState(null, captureNode.current != null);
                TagBundle tags = imageProxy.getInfo().getTags();
                captureNode.current.getClass();
                Object tag = tags.getTag(null);
                // The tag is required to exist, so a missing tag raises NullPointerException here
                // rather than at the Integer cast.
                Objects.requireNonNull(tag);
                ((Integer) tag).intValue();
                captureNode.current.getClass();
                throw null;
            case 1:
                ((FutureAdapter.Completer) target).set((Request.Result) obj);
                return;
            default:
                e0_2 manager = (e0_2) target;
                Configuration configuration = (Configuration) obj;
                // The configuration is forwarded with false only while L() holds; otherwise it is
                // dropped.
                if (manager.L()) {
                    manager.i(false, configuration);
                    return;
                }
                return;
        }
    }
}
