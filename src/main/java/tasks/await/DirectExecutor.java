package tasks.await;

import java.util.concurrent.Executor;

/**
 * Runs each task on the calling thread.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Runs synchronously. Any exception from the runnable reaches the caller of execute.
        runnable.run();
    }
}
