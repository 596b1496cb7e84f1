/*
 * Base type for a loaded app open ad, with abstract accessors for response info, the full-screen
 * content callback and show. It also has a static entry point that starts a load. Depending on two
 * flags, that method either hands the work to AppOpenAdLoadTask on the `n10.b` executor or runs
 * the same steps inline on the calling thread.
 */
package ads.appopen2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.datastore.preferences.protobuf.m_2;

import app.consent.PendingRemoval;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.hf_2;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.n10;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.xk;

import j8.e_2;
import j8.o_2;

import ads.client.a4_2;
import ads.client.g;
import ads.client.g4_2;
import ads.client.j2_2;
import ads.client.k0_2;
import ads.client.n_2;
import ads.client.p_2;
import ads.client.r_2;
import ads.client.z3_2;

public abstract class AppOpenAdLoader
{
    /**
     * Context and ad unit id are null-checked before the main-thread check. A null argument
     * therefore fails with NullPointerException, with its own message, even when called off the
     * main thread.
     */
    @Deprecated
    public static void loadAppOpenAd(Context context, String str, e_2 request, bs0 callback)
    {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (str == null) {
            throw new NullPointerException("adUnitId cannot be null.");
        }
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        mj.a(context);
        // The load moves to `n10.b` only when `xk.d` and the `mj.q9` value read through `r_2.d.c`
        // are both true. In every other case it runs here.
        if ((Boolean) xk.d.d()) {
            bj backgroundLoadFlag = mj.q9;
            if ((Boolean) r_2.d.c.a(backgroundLoadFlag)) {
                n10.b.execute(new AppOpenAdLoadTask(context, str, request, callback));
                return;
            }
        }
        j2_2 adConfig = request.a;
        ps listenerHolder = new ps();
        try {
            if (false) {
                throw new RemoteException();
            }
            a4_2 adSizeInfo = a4_2.h();
            n_2 service = p_2.f.b;
            service.getClass();
            k0_2 adManager = (k0_2)new g(service, context, adSizeInfo, str, listenerHolder).d(context, false);
            // A null adManager skips all three calls, so the callback is never reached.
            if (adManager != null) {
                // g4_2(1) matches the variant that AppOpenAdLoadTask always uses, so both paths
                // pass the same value to x2.
                adManager.x2(new g4_2(1));
                adManager.t1(new hf_2(callback, str));
                adManager.d2(z3_2.a(context, adConfig));
            }
        } catch (RemoteException e) {
            t10.i("#007 Could not call remote method.", e);
        }
    }

    public abstract o_2 getResponseInfo();

    public abstract void setFullScreenContentCallback(PendingRemoval pendingRemoval);

    public abstract void show(Activity activity);

    public abstract static class LoadCallback extends m_2 {
    }
}
