/*
 * Finishes the consent-form step for a coroutine suspended on the given continuation. With no
 * error, it initializes mobile ads when ConsentManager's consentInfo is set and its f1_2 check a()
 * is true, then resumes the coroutine. With an error, it hands the error and the continuation to
 * ConsentManager.handleError, which fails the coroutine.
 */
package app.consent;

import aa.f1_2;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import ic.b_2;
import ic.d_2;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class ConsentFormCallback implements ic.a_2 {
    public final Activity activity;
    public final CancellableContinuation continuation;
    public final ConsentManager owner;

    public ConsentFormCallback(ConsentManager consentManager, Activity activity, CancellableContinuation continuation) {
        this.owner = consentManager;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override // ic.a_2
    public final void a(d_2 formError) {
        ConsentManager consentManager = this.owner;
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        CancellableContinuation continuation = this.continuation;
        Intrinsics.checkNotNullParameter(continuation, "$cancellableContinuation");
        int shouldInitialize = 0;
        // A null error is the success path.
        if (formError == null) {
            b_2 consentInfo = consentManager.consentInfo;
            // consentInfo is still null if it was never set. A non-null value must be an f1_2, or
            // the cast throws ClassCastException.
            if (consentInfo != null && ((f1_2) consentInfo).a()) {
                shouldInitialize = 1;
            }
            if (shouldInitialize != 0) {
                // Repeat calls do no harm, because MobileAdsInitializer acts only on its first
                // call.
                consentManager.initializer.initialize(activity);
            }
            // The isActive check keeps a continuation that was already resumed or cancelled from
            // being resumed again.
            if (continuation.isActive()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        } else {
            ConsentManager.handleError(formError, continuation);
        }
    }
}
