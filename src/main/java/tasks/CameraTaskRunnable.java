/*
 * Dispatches one of several camera callbacks on whatever executor runs it. kind selects the case,
 * target is the receiver and argument the payload, both cast without checks. Most cases forward a
 * single event: capture failure, session active, device disconnected, image available, or surface
 * result. Case 7 reacts to a camera state change by starting or cancelling a preview future chain.
 * Case 8 installs a new surface request on a surface-view callback. The default case runs a
 * Callable and routes its value or exception into a task future.
 */
package tasks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Size;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import app.encoding.ExecutorSource;
import camerabase.CameraHandle;
import camerabase.CameraInfoHandle;
import camerabase.CaptureCallback;
import camerabase.ImageReaderHandle;
import camerabase.ObservableState;
import camerabase.StateObserver;
import cameracallbacks.DeviceCallbacks;
import cameracallbacks.SessionCallbacks;
import cameracore.CameraLog;
import cameracore.ForwardingImageReader;
import cameracore.ImageReaderWrapper;
import cameracore.SurfaceRequestHandle;
import cameracore.SurfaceResult;
import concurrent.FutureAdapter;
import failures.CaptureFailure;
import futures.FutureChain;
import futures.FutureHelpers;
import requests.PendingRequest;
import streamstate.StreamReadyFunction;
import streamstate.StreamStartCallback;
import streamstate.SurfaceWaitResolver;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import functions.Consumer;
import tasking.TaskFuture;

public final class CameraTaskRunnable implements Runnable {
    // Selects which of the bundled actions run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CaptureCallback) target).onCaptureFailed((CaptureFailure) argument);
                return;
            case 1:
                SessionCallbacks.Forwarder sessionForwarder = (SessionCallbacks.Forwarder) target;
                sessionForwarder.callback.onActive((CameraCaptureSession) argument);
                return;
            case 2:
                DeviceCallbacks.Forwarder deviceForwarder = (DeviceCallbacks.Forwarder) target;
                deviceForwarder.callback.onDisconnected((CameraDevice) argument);
                return;
            case 3:
                ((PendingRequest) target).attachCompleter((FutureAdapter.Completer) argument);
                return;
            case 4:
                ImageReaderWrapper imageReader = (ImageReaderWrapper) target;
                ((ImageReaderHandle.OnImageAvailableListener) argument).onImageAvailable(imageReader);
                return;
            case 5:
                ForwardingImageReader.SourceListener sourceListener = (ForwardingImageReader.SourceListener) target;
                ((ImageReaderHandle.OnImageAvailableListener) argument).onImageAvailable(sourceListener.this$0);
                return;
            case 6:
                ((Consumer) target).accept(new SurfaceResult(4, (Surface) argument));
                return;
            case 7:
                ObservableState.ObserverWrapper wrapper = (ObservableState.ObserverWrapper) target;
                ObservableState.Result result = (ObservableState.Result) argument;
                // Results that arrive after the wrapper has been deactivated are ignored.
                if (wrapper.active.get()) {
                    Throwable error = result.error;
                    if (error == null) {
                        if (result.error == null) {
                            StateObserver stateObserver = wrapper.observer;
                            androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) stateObserver;
                            CameraHandle.State state = (CameraHandle.State) result.value;
                            CameraHandle.State closing = CameraHandle.State.CLOSING;
                            // CLOSING, CLOSED, RELEASING and RELEASED skip ahead to the teardown
                            // below. OPENING, OPEN and PENDING_OPEN may start the stream chain,
                            // and any other state returns with no effect.
                            if (!(state == closing || state == CameraHandle.State.CLOSED || state == CameraHandle.State.RELEASING || state == CameraHandle.State.RELEASED)) {
                                if (!(state == CameraHandle.State.OPENING || state == CameraHandle.State.OPEN || state == CameraHandle.State.PENDING_OPEN)) {
                                    return;
                                }
                                // f records that a chain has started, so repeated open-type states
                                // start only one chain until a closing state clears f.
                                if (!streamObserver.f) {
                                    streamObserver.a(PreviewView.f_2.IDLE);
                                    ArrayList arrayList = new ArrayList();
                                    CameraInfoHandle cameraInfo = streamObserver.a;
                                    // The chain waits through SurfaceWaitResolver, then runs
                                    // StreamReadyFunction, then ValueFunction with kind 4, and
                                    // StreamStartCallback is attached at the end. The transformed
                                    // future is stored in e so that teardown can cancel it. The
                                    // resolver and the final callback share the same arrayList and
                                    // camera info.
                                    FutureHelpers.addCallback(streamObserver.e = FutureHelpers.transform(FutureChain.from(FutureAdapter.getFuture(new SurfaceWaitResolver(streamObserver, cameraInfo, arrayList))).transformAsync(new StreamReadyFunction(streamObserver), ExecutorSource.executor()), new ValueFunction(4, streamObserver), ExecutorSource.executor()), new StreamStartCallback(streamObserver, arrayList, cameraInfo), ExecutorSource.executor());
                                    streamObserver.f = true;
                                    return;
                                }
                                return;
                            }
                            streamObserver.a(PreviewView.f_2.IDLE);
                            // cancel(false) stops the pending chain without interrupting a running
                            // task, and e is cleared so it is not cancelled twice.
                            if (streamObserver.f) {
                                streamObserver.f = false;
                                Future pendingFuture = streamObserver.e;
                                if (pendingFuture != null) {
                                    pendingFuture.cancel(false);
                                    streamObserver.e = null;
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        throw new IllegalStateException("Result contains an error. Does not contain a value.");
                    }
                    // An error result cancels any running chain and resets to IDLE, but leaves f
                    // unchanged.
                    androidx.camera.view.a_2 erroredObserver = (androidx.camera.view.a_2) wrapper.observer;
                    Future runningFuture = erroredObserver.e;
                    if (runningFuture != null) {
                        runningFuture.cancel(false);
                        erroredObserver.e = null;
                    }
                    erroredObserver.a(PreviewView.f_2.IDLE);
                    return;
                }
                return;
            case 8:
                androidx.camera.view.d_2 implementation = (androidx.camera.view.d_2) target;
                SurfaceRequestHandle request = (SurfaceRequestHandle) argument;
                androidx.camera.view.d_2.b_2 surfaceCallback = implementation.f;
                // a() is called before the request and resolution fields are overwritten, and x is
                // reset to false for the new request.
                surfaceCallback.a();
                surfaceCallback.v = request;
                Size size = request.resolution;
                surfaceCallback.u = size;
                surfaceCallback.x = false;
                // When b() returns false, the SurfaceView holder is resized to the requested
                // resolution and, as the log says, the code waits for a new surface to be created.
                if (!surfaceCallback.b()) {
                    CameraLog.log("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceCallback.this$0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                return;
            default:
                Callable callable = (Callable) target;
                TaskFuture.Callback callback = (TaskFuture.Callback) argument;
                // Any Exception thrown by call() goes to setError. An Error propagates out of
                // run() and leaves the future unset.
                try {
                    Object value = callable.call();
                    ((TaskFuture.Sink) callback).this$0.setResult(value);
                    return;
                } catch (Exception e) {
                    ((TaskFuture.Sink) callback).this$0.setError(e);
                    return;
                }
        }
    }
}
