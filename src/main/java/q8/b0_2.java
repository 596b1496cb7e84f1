/*
 * Client-side proxy for the IAdLoader Binder interface.
 */
package q8;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.zd_2;

public final class b0_2 extends zd_2 implements d0_2 {
    public b0_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override // q8.d0_2
    public final void r4(v3_2 request) {
        // Passes the request to be_2.c on a fresh parcel and sends it as transaction 1; no reply
        // is read.
        Parcel data = r();
        be_2.c(data, request);
        B0(data, 1);
    }
}
