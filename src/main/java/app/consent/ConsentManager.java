/*
 * Holds the state the consent callbacks share: consentInfo, which stays null until
 * setConsentInformation is called, and the MobileAdsInitializer run after a successful form.
 * handleError turns a form error into a logged failure of the waiting coroutine.
 */
package app.consent;

import ad.AdException;

import kotlin.jvm.internal.Intrinsics;

import ic.b_2;
import ic.d_2;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

import timber.log.Timber;

public final class ConsentManager {
    /**
     * Mutable and unsynchronized. ConsentFormCallback reads it directly and skips initialization
     * while it is null.
     */
    public b_2 consentInfo;
    public final MobileAdsInitializer initializer;

    public ConsentManager(MobileAdsInitializer mobileAdsInitializer) {
        Intrinsics.checkNotNullParameter(mobileAdsInitializer, "mobileAdsInitializer");
        this.initializer = mobileAdsInitializer;
    }

    /** AppOpenAdApiImpl's name for consentInfo. */
    public final b_2 getConsentInformation() {
        return consentInfo;
    }

    public final void setConsentInformation(b_2 consentInformation) {
        this.consentInfo = consentInformation;
    }

    /** AppOpenAdApiImpl's name for initializer. */
    public final MobileAdsInitializer getAdsInitializer() {
        return initializer;
    }

    // Wraps the form error in an exception, logs it and fails the continuation with it.
    public static void handleError(d_2 formError, CancellableContinuation continuation) {
        try {
            String message = formError.b;
            Intrinsics.checkNotNullExpressionValue(message, "error.message");
            // The exception takes the error's field b as its message and field a as its second
            // argument. For example, b = "timeout" with a = 2 gives AdException("timeout", 2),
            // which the catch below logs under the tag "ConsentInformationManager".
            throw new AdException(message, formError.a);
        } catch (AdException e) {
            Timber.Forest log = Timber.Forest;
            log.tag("ConsentInformationManager");
            log.e(e);
            // Only an active continuation is failed, so a later error for the same wait is logged
            // but otherwise ignored.
            if (continuation.isActive()) {
                continuation.resumeWith(ResultKt.createFailure(e));
            }
        }
    }
}
