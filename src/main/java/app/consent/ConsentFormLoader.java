/*
 * Decides whether a consent form must be loaded, always working through one ConsentFormCallback
 * built over the same manager, activity and continuation. Either that callback runs at once with
 * no error, or it is wrapped in a success listener (e_2) and a failure listener (x_2) for the
 * form-loading chain. A missing form configuration sends an error to the failure listener without
 * loading anything.
 */
package app.consent;

import aa.b1;
import aa.e1_2;
import aa.i0_2;
import aa.o_2;
import aa.p_2;
import aa.q_2;
import aa.u_2;

import android.app.Activity;

import com.google.android.gms.internal.ads.tk0;
import com.google.android.gms.internal.ads.xl0;

import app.task.x_2;

import ic.b_2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import v8.e_2;

import kotlin.Unit;

public final class ConsentFormLoader implements b_2.b_3 {
    public final Activity activity;
    public final CancellableContinuation<Unit> continuation;
    public final ConsentManager owner;

    /**
     * Takes the concrete CancellableContinuationImpl. It stores the same three fields as the
     * overload that accepts any CancellableContinuation.
     */
    public ConsentFormLoader(ConsentManager consentManager, Activity activity, CancellableContinuationImpl continuation) {
        this.owner = consentManager;
        this.activity = activity;
        this.continuation = continuation;
    }

    /** The form AppOpenAdApiImpl calls, with the continuation as suspendCancellableCoroutine hands it. */
    public ConsentFormLoader(ConsentManager consentManager, Activity activity, CancellableContinuation<Unit> continuation) {
        this.owner = consentManager;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override // ic.b_2.b_3
    public final void a() {
        ConsentManager consentManager = this.owner;
        consentManager.getClass();
        CancellableContinuation<Unit> continuation = this.continuation;
        Activity activity = this.activity;
        ConsentFormCallback consentFormCallback = new ConsentFormCallback(consentManager, activity, continuation);
        // When this check through u_2.a(activity) is true, no form is loaded. The callback runs at
        // once with a null error, which may initialize ads and resumes the coroutine.
        if (u_2.a(activity).b().a()) {
            consentFormCallback.a(null);
            return;
        }
        p_2 formProvider = u_2.a(activity).c();
        i0_2.a();
        e_2 successListener = new e_2(activity, 18, consentFormCallback);
        x_2 failureListener = new x_2(7, consentFormCallback);
        formProvider.getClass();
        i0_2.a();
        q_2 formConfig = (q_2) formProvider.c.get();
        // A null configuration ends the load early: the failure listener gets an error built by
        // e1_2 from the message "No available form can be built." and 3.
        if (formConfig == null) {
            failureListener.d(new e1_2("No available form can be built.", 3).a());
            return;
        }
        tk0 builder = (tk0) formProvider.a.b_5();
        // The configuration is stored on the builder and is also passed, together with the
        // builder's component v, into xl0. That object's field e supplies the object that receives
        // both listeners.
        builder.w = formConfig;
        aa.f_2 component = (aa.f_2) builder.v;
        b1 provider = (b1) new xl0(component, formConfig).e;
        ((o_2) provider.b_5()).a(successListener, failureListener);
    }
}
