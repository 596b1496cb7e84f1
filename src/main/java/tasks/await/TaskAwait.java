/*
 * Turns a task into a suspending call. A task that is already complete is answered at once.
 * Otherwise a cancellable continuation is registered as the task's completion listener, and its
 * result is returned. Any caught throwable is rethrown unchecked.
 */
package tasks.await;

import app.util.AppUtils;

import java.util.concurrent.CancellationException;

import tasks.Task;

import cancellation.CancellableContinuationImpl;

import continuations.ContinuationImpl;

/**
 * Suspends until a task completes.
 */
public final class TaskAwait {
    public static final Object await(Task task, ContinuationImpl continuationImpl) {
        try {
            Object result;
            if (task.isComplete()) {
                Exception exception = task.getException();
                // Failure is checked before cancellation, in the same order the listener uses.
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + ((Object) task) + " was cancelled normally.");
                } else {
                    result = task.getResult();
                }
            } else {
                CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(1, AppUtils.intercepted(continuationImpl));
                // Preparing before the listener is added matters because the direct executor runs
                // the callback on the completing thread, which may happen at once.
                continuation.prepare();
                CompleteListener<Object> completeListener = new CompleteListener<>(continuation);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                task.addOnCompleteListener(directExecutor, completeListener);
                result = continuation.getResult();
            }
            return result;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th2) throws T {
        throw (T) th2;
    }
}
