/*
 * Passes a finished task's outcome to a cancellable continuation. An exception resumes it with a
 * failure value, and a cancelled task without an exception cancels it. Otherwise it resumes with
 * the task result.
 */
package tasks.await;

import tasks.OnCompleteListener;
import tasks.Task;

import cancellation.CancellableContinuation;
import cancellation.CancellableContinuationImpl;

import result.ViewFinder;

public final class CompleteListener<TResult> implements OnCompleteListener {
    public final CancellableContinuation<Object> completer;

    public CompleteListener(CancellableContinuationImpl continuation) {
        this.completer = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        // The exception is checked before cancellation, so a cancelled task that carries an
        // exception resumes with the failure.
        Exception exception = task.getException();
        Object throwable;
        CancellableContinuation<Object> completer = this.completer;
        if (exception == null) {
            if (task.isCanceled()) {
                completer.cancel(null);
                return;
            }
            throwable = task.getResult();
        } else {
            throwable = ViewFinder.createFailure(exception);
        }
        completer.resumeWith(throwable);
    }
}
