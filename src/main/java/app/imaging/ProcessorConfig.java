package app.imaging;

import java.util.concurrent.Executor;

import camera.Capture;

/** Holds the executor and the capture and output configs. */
public abstract class ProcessorConfig {

    public abstract Capture.CaptureConfig getCaptureConfig();

    public abstract Capture.OutputConfig getOutputConfig();

    public abstract Executor getExecutor();
}
