/*
 * PendingSurface whose surface future is already completed with a null value.
 */
package app.camera;

import android.view.Surface;

public final class NullSurfaceHolder extends PendingSurface {
    @Override
    public listenable.ObservableFuture<Surface> provideSurface() {
        return async.FutureUtils.immediate(null);
    }
}
