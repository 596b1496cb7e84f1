/*
 * Callback for ic.b_2.a_2 that always sends the given form error, with the waiting continuation,
 * to ConsentManager.handleError. handleError logs the error and fails the continuation if it is
 * still active.
 */
package app.consent;

import ic.b_2;
import ic.d_2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

public final class ConsentInfoCallback implements b_2.a_2 {
    public final CancellableContinuation<Unit> continuation;
    public final ConsentManager owner;

    /**
     * Both constructors store the same two fields; this one accepts the concrete
     * CancellableContinuationImpl.
     */
    public ConsentInfoCallback(ConsentManager consentManager, CancellableContinuationImpl continuation) {
        this.owner = consentManager;
        this.continuation = continuation;
    }

    /** The form AppOpenAdApiImpl calls, with the continuation as suspendCancellableCoroutine hands it. */
    public ConsentInfoCallback(ConsentManager consentManager, CancellableContinuation<Unit> continuation) {
        this.owner = consentManager;
        this.continuation = continuation;
    }

    @Override // ic.b_2.a_2
    public final void a(d_2 formError) {
        this.owner.getClass();
        CancellableContinuation<Unit> continuation = this.continuation;
        // handleError reads formError.b, so this call expects a non-null error.
        ConsentManager.handleError(formError, continuation);
    }
}
