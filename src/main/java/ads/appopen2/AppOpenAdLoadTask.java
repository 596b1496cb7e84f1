/*
 * Runnable that loads an app open ad off the calling thread. run takes the config `a` from the
 * request and gets adManager from `g(...).d(context, false)`. It then gives adManager, in this
 * order, a g4_2 built from variant, an hf_2 wrapping the callback and ad unit id, and the z3_2
 * built from context and config. A RemoteException is logged through t10.i. An
 * IllegalStateException from any step is reported through `mw.c(context)` under "AppOpenAd.load"
 * and not rethrown.
 */
package ads.appopen2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.hf_2;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.t10;

import j8.e_2;

import ads.client.a4_2;
import ads.client.g;
import ads.client.g4_2;
import ads.client.j2_2;
import ads.client.k0_2;
import ads.client.n_2;
import ads.client.p_2;
import ads.client.z3_2;

public final class AppOpenAdLoadTask implements Runnable
{
    public final Context context;
    public final String adUnitId;
    public final e_2 request;
    /**
     * Set to 1 by the only constructor; the value 3 is the one case in which run skips the x2
     * call.
     */
    public final int variant;
    public final AppOpenAdLoader.LoadCallback callback;

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        e_2 request = this.request;
        AppOpenAdLoader.LoadCallback callback = this.callback;
        IllegalStateException stateException;
        // Breaking out of l1 is the normal exit: it jumps to the final return without logging
        // anything.
        l1: {
            RemoteException remoteException;
            // Only a RemoteException leaves l2, and leaving it leads to the t10.i log just below
            // it.
            l2: {
                j2_2 adConfig;
                k0_2 adManager;
                try {
                    adConfig = request.a;
                    ps listenerHolder = new ps();
                    try {
                        if (false) {
                            throw new RemoteException();
                        }
                        a4_2 adSizeInfo = a4_2.h();
                        n_2 service = p_2.f.b;
                        service.getClass();
                        adManager = (k0_2)new g(service, context, adSizeInfo, adUnitId, listenerHolder).d(context, false);
                        // A null adManager ends the load quietly: no hf_2 is built, so nothing is
                        // ever reported to the callback.
                        if (adManager == null) {
                            break l1;
                        }
                    } catch (RemoteException caught) {
                        remoteException = caught;
                        break l2;
                    }
                } catch (IllegalStateException caught) {
                    stateException = caught;
                    mw.c(context).a("AppOpenAd.load", stateException);
                    return;
                }
                int variant = this.variant;
                try {
                    try {
                        if (false) {
                            throw new RemoteException();
                        }
                        // The constructor always sets variant to 1, so this check passes and x2
                        // receives g4_2(1).
                        if (variant != 3) {
                            adManager.x2(new g4_2(variant));
                        }
                        // t1 is called before d2, so the hf_2 wrapper around the callback is set
                        // before the load request is passed.
                        adManager.t1(new hf_2(callback, adUnitId));
                        adManager.d2(z3_2.a(context, adConfig));
                        break l1;
                    } catch (RemoteException caught) {
                        remoteException = caught;
                    }
                } catch (IllegalStateException caught) {
                    stateException = caught;
                    mw.c(context).a("AppOpenAd.load", stateException);
                    return;
                }
            }
            // A failure inside the logging call itself is still caught and reported under
            // "AppOpenAd.load".
            try {
                t10.i("#007 Could not call remote method.", remoteException);
            } catch (IllegalStateException caught) {
                stateException = caught;
                mw.c(context).a("AppOpenAd.load", stateException);
                return;
            }
        }
        // Shared exit for the success path and the null-adManager path.
        try {
            return;
        } catch (IllegalStateException caught) {
            stateException = caught;
        }
        mw.c(context).a("AppOpenAd.load", stateException);
    }

    /**
     * Stores the arguments as given; variant is fixed at 1 rather than taken from a parameter.
     */
    public AppOpenAdLoadTask(Context context, String adUnitId, e_2 request, bs0 callback)
    {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        variant = 1;
        this.callback = callback;
    }
}
