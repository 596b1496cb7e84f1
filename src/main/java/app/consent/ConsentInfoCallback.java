package app.consent;

import ic.b_2;
import ic.d_2;

import qg.h_2;
import qg.i_2;

import vf.j_2;

/**
 * Failure callback for the consent info request; every error is routed to the shared handler.
 */
public final class ConsentInfoCallback implements b_2.a_2 {
    public final h_2<j_2> continuation;
    public final ConsentManager owner;

    public ConsentInfoCallback(ConsentManager consentManager, i_2 continuation) {
        this.owner = consentManager;
        this.continuation = continuation;
    }

    @Override // ic.b_2.a_2
    public final void a(d_2 formError) {
        this.owner.getClass();
        h_2<j_2> continuation = this.continuation;
        ConsentManager.handleError(formError, continuation);
    }
}
