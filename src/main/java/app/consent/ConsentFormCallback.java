package app.consent;

import aa.f1_2;

import android.app.Activity;

import hg.k_2;

import ic.b_2;
import ic.d_2;

import qg.h_2;

import vf.j_2;

/**
 * Result of showing the consent form: on success, starts the ads SDK only if consent allows it,
 * then resumes the caller.
 */
public final class ConsentFormCallback implements ic.a_2 {
    public final Activity activity;
    public final h_2 continuation;
    public final ConsentManager owner;

    public ConsentFormCallback(ConsentManager consentManager, Activity activity, h_2 continuation) {
        this.owner = consentManager;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override // ic.a_2
    public final void a(d_2 formError) {
        ConsentManager consentManager = this.owner;
        k_2.f(consentManager, "this$0");
        Activity activity = this.activity;
        k_2.f(activity, "$activity");
        h_2 continuation = this.continuation;
        k_2.f(continuation, "$cancellableContinuation");
        int shouldInitialize = 0;
        if (formError == null) {
            b_2 consentInfo = consentManager.consentInfo;
            // A null consentInfo means consent was never requested, so the SDK stays
            // uninitialized.
            if (consentInfo != null && ((f1_2) consentInfo).a()) {
                shouldInitialize = 1;
            }
            if (shouldInitialize != 0) {
                consentManager.initializer.initialize(activity);
            }
            // Guard against resuming a continuation that was already cancelled or completed.
            if (continuation.a()) {
                continuation.i(j_2.a);
            }
        } else {
            ConsentManager.handleError(formError, continuation);
        }
    }
}
