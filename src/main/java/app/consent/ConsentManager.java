package app.consent;

import ad.AdException;

import kotlin.jvm.internal.Intrinsics;

import ic.b_2;
import ic.d_2;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

/**
 * Holds consent state; consentInfo stays null until set elsewhere, which blocks SDK
 * initialization.
 */
public final class ConsentManager {
    public b_2 consentInfo;
    public final MobileAdsInitializer initializer;

    public ConsentManager(MobileAdsInitializer mobileAdsInitializer) {
        Intrinsics.checkNotNullParameter(mobileAdsInitializer, "mobileAdsInitializer");
        this.initializer = mobileAdsInitializer;
    }

    // Wraps the form error in an exception, logs it and fails the continuation with it.
    public static void handleError(d_2 formError, CancellableContinuation continuation) {
        // The exception is thrown and caught at once so it carries a stack trace for logging
        // before being delivered as a failure result.
        try {
            String message = formError.b;
            Intrinsics.checkNotNullExpressionValue(message, "error.message");
            throw new AdException(message, formError.a);
        } catch (AdException e) {
            sh.a_2.a_3 log = sh.a_2.a;
            log.k("ConsentInformationManager");
            log.e(e);
            if (continuation.isActive()) {
                continuation.resumeWith(ResultKt.createFailure(e));
            }
        }
    }
}
