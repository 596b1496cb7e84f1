/*
 * Ad-loader implementation that loads nothing. Each request passes a fixed message, saying Google
 * Play services is missing or out of date, to t10.d and then posts a z2_2 built on this object
 * through q10.b. The three getters return null, null and false.
 */
package q8;

import com.google.android.gms.internal.ads.q10;
import com.google.android.gms.internal.ads.t10;

public final class a3_2 extends c0_2 {
    /**
     * The b3_2 listener given at construction; the posted z2_2 receives this object, which holds
     * it.
     */
    public final b3_2 u;

    public a3_2(b3_2 listener) {
        this.u = listener;
    }

    @Override // q8.c0_2, q8.d0_2
    public final void F0(v3_2 request, int count) {
        t10.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        q10.b.post(new z2_2(0, this));
    }

    @Override // q8.c0_2, q8.d0_2
    public final String c() {
        return null;
    }

    @Override // q8.c0_2, q8.d0_2
    public final String e() {
        return null;
    }

    @Override // q8.c0_2, q8.d0_2
    public final boolean g() {
        return false;
    }

    @Override // q8.c0_2, q8.d0_2
    public final void r4(v3_2 request) {
        // Forwards to F0 with a count of 1, so both request entry points behave the same.
        F0(request, 1);
    }
}
