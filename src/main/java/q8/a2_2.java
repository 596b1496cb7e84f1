/*
 * Client-side proxy for the IVideoController Binder interface over a remote IBinder. g() and w1()
 * send transactions 11 and 8, the same codes b2_2.G4 maps to g() and w1() on the serving side, so
 * both classes must keep the same numbering.
 */
package q8;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.zd_2;

public final class a2_2 extends zd_2 implements c2_2 {
    public a2_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override // q8.c2_2
    public final float c() {
        throw null;
    }

    @Override // q8.c2_2
    public final float e() {
        throw null;
    }

    @Override // q8.c2_2
    public final f2_2 g() {
        f2_2 callbacks;
        // The returned binder is read before the reply parcel is recycled. A null binder gives
        // null, a binder from this process is cast directly, and any other binder is wrapped in a
        // d2_2.
        Parcel reply = l0(r(), 11);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            callbacks = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            if (queryLocalInterface instanceof f2_2) {
                callbacks = (f2_2) queryLocalInterface;
            } else {
                callbacks = new d2_2(readStrongBinder);
            }
        }
        reply.recycle();
        return callbacks;
    }

    @Override // q8.c2_2
    public final float h() {
        throw null;
    }

    @Override // q8.c2_2
    public final void w1(f2_2 callbacks) {
        Parcel data = r();
        // Passes the callbacks to be_2.e on the request parcel and sends it as transaction 8; no
        // reply is read.
        be_2.e(data, callbacks);
        B0(data, 8);
    }
}
