/*
 * Server side of the ILiteSdkInfo Binder interface: subclasses supply getLiteSdkVersion and
 * getAdapterCreator, and G4 answers incoming transactions by calling them. asInterface turns a raw
 * IBinder into a b1.
 */
package q8;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.ss;

public abstract class a1_2 extends ae_2 implements b1 {
    public a1_2() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static b1 asInterface(IBinder iBinder) {
        // A null binder yields null, so callers must handle the missing case.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        // queryLocalInterface returns the implementation only when it lives in this process;
        // otherwise calls go through a z0 over the binder.
        if (queryLocalInterface instanceof b1) {
            return (b1) queryLocalInterface;
        }
        return new z0(iBinder);
    }

    @Override // com.google.android.gms.internal.ads.ae_2
    public final boolean G4(int code, Parcel data, Parcel reply) {
        v2_2 liteSdkVersion;
        // Code 1 returns the version and code 2 the adapter creator. writeNoException comes first,
        // so the caller reads the status before the value. Any other code returns false, marking
        // the transaction unhandled.
        if (code == 1) {
            liteSdkVersion = getLiteSdkVersion();
            reply.writeNoException();
            be_2.d(reply, liteSdkVersion);
        } else if (code != 2) {
            return false;
        } else {
            ss adapterCreator = getAdapterCreator();
            reply.writeNoException();
            be_2.e(reply, adapterCreator);
        }
        return true;
    }
}
