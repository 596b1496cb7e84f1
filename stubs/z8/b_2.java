/*
 * STAND-IN (stubs/): the UMP consent-info update task (kind 2) posted by ConsentInformation.requestConsentInfoUpdate.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Offline stand-in: a consent update succeeds at once with consent not
 * required, so ads may be requested; no form is ever available.
 */
package z8;

import android.app.Activity;

import aa.f1_2;

public final class b_2 implements Runnable {
    public final int kind;
    public final f1_2.Requester requester;
    public final Activity activity;
    public final ic.c_2 parameters;
    public final ic.b_2.b_3 onSuccess;
    public final ic.b_2.a_2 onFailure;

    public b_2(f1_2.Requester requester, Activity activity, ic.c_2 parameters, ic.b_2.b_3 onSuccess,
            ic.b_2.a_2 onFailure, int kind) {
        this.kind = kind;
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        f1_2 information = aa.u_2.a(activity).b();
        synchronized (information.c) {
            information.d = false;
        }
        information.canRequestAds = true;
        onSuccess.a();
    }
}
