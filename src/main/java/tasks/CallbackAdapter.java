/*
 * Bundles three callback shapes in one class, and each casts target and argument to fixed types.
 * compute() loads stored events for a transport target from an upload worker. onCancelled() drops
 * a request key from a deduplicator's pending map. attach() wires a future completer to a camera
 * or deferred-value source chosen by kind. Only the member that matches how an instance was built
 * is meaningful.
 */
package tasks;

import android.view.Surface;

import app.encoding.ExecutorSource;
import app.imaging.FragmentConsumer;
import camerabase.CaptureSettings;
import cameracore.CameraLog;
import completion.CompletionForwarder;
import concurrent.FutureAdapter;
import core.exec.BlockExecutor;
import coroutines.DeferredValue;
import messaging.RequestDeduplicator;
import taskapi.TaskContinuation;
import taskapi.TaskHandle;
import transport.TransportTarget;
import upload.UploadWorker;

public final class CallbackAdapter implements FutureAdapter.Resolver, BlockExecutor.Block, TaskContinuation {
    // Selects which of the bundled actions attach() performs.
    public final int kind;
    public final Object target;
    /**
     * Its type depends on the member that uses it: a TransportTarget for compute(), a String key
     * for onCancelled(), or the payload for the attach() case.
     */
    public final Object argument;

    public CallbackAdapter(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object compute() {
        UploadWorker uploadWorker = (UploadWorker) this.target;
        return uploadWorker.eventStore.loadEvents((TransportTarget) this.argument);
    }

    @Override
    public Object onCancelled(TaskHandle task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.target;
        String key = (String) this.argument;
        // Synchronizing on the deduplicator itself makes the removal atomic with respect to other
        // blocks that lock that object. The incoming task is returned unchanged, so the chain
        // keeps its result.
        synchronized (deduplicator) {
            deduplicator.pendingRequests.remove(key);
        }
        return task;
    }

    @Override
    public Object attach(FutureAdapter.Completer completer) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                StillCapturePipeline.CaptureStage captureStage = (StillCapturePipeline.CaptureStage) target;
                CaptureSettings.Builder builder = (CaptureSettings.Builder) argument;
                // The completer is resolved by this callback once the capture reports back.
                builder.addCaptureCallback(new CompleterCaptureCallback(completer));
                return "submitStillCapture";
            case 1:
                androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) target;
                Surface surface = (Surface) argument;
                CameraLog.log("TextureViewImpl", "Surface set on Preview.");
                // The surface goes to h together with a FragmentConsumer that wraps the completer,
                // so the consumer resolves the completer.
                textureView.h.a(surface, ExecutorSource.executor(), new FragmentConsumer(1, completer));
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
            default:
                DeferredValue deferred = (DeferredValue) target;
                // The deferred value's completion is forwarded into the completer by
                // CompletionForwarder.
                deferred.onCompletion(new CompletionForwarder(completer, deferred));
                return argument;
        }
    }
}
