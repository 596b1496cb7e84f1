/*
 * Server side of the IVideoController Binder interface. H4 turns a raw IBinder into a c2_2,
 * returning the in-process implementation when there is one and an a2_2 proxy otherwise. G4
 * decodes transaction codes 1 to 13 into calls on the c2_2 methods that subclasses supply. Codes 8
 * and 11 match the codes a2_2 sends from w1 and g, so the proxy and this class must keep the same
 * numbering.
 */
package q8;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.be_2;

public abstract class b2_2 extends ae_2 implements c2_2 {
    public b2_2() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static c2_2 H4(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (queryLocalInterface instanceof c2_2) {
            return (c2_2) queryLocalInterface;
        }
        return new a2_2(iBinder);
    }

    @Override // com.google.android.gms.internal.ads.ae_2
    public final boolean G4(int code, Parcel data, Parcel reply) {
        f2_2 callbacks;
        ClassLoader classLoader;
        boolean flag;
        int intValue;
        float floatValue;
        // Calls with no result (codes 1, 2, 3, 8 and 13) break out of the switch and share the
        // writeNoException at the end. Calls that return a value write the no-exception header and
        // the value themselves, then return at once.
        switch (code) {
            case 1:
                m();
                break;
            case 2:
                k();
                break;
            case 3:
                classLoader = be_2.a;
                // Code 3 reads an int and treats any nonzero value as true: 1 or -1 give true and
                // 0 gives false. be_2.b is then called on the data parcel before b0 runs.
                flag = data.readInt() != 0;
                be_2.b(data);
                b0(flag);
                break;
            case 4:
                flag = s();
                reply.writeNoException();
                classLoader = be_2.a;
                // Booleans go back as 1 or 0, the same encoding code 3 reads.
                reply.writeInt(flag ? 1 : 0);
                return true;
            case 5:
                intValue = f();
                reply.writeNoException();
                reply.writeInt(intValue);
                return true;
            case 6:
                floatValue = h();
                reply.writeNoException();
                reply.writeFloat(floatValue);
                return true;
            case 7:
                floatValue = e();
                reply.writeNoException();
                reply.writeFloat(floatValue);
                return true;
            case 8:
                // Code 8 rebuilds the callbacks object the way a2_2.g does: null stays null, a
                // local IVideoLifecycleCallbacks is cast, and a remote one is wrapped in d2_2.
                IBinder readStrongBinder = data.readStrongBinder();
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
                be_2.b(data);
                w1(callbacks);
                break;
            case 9:
                floatValue = c();
                reply.writeNoException();
                reply.writeFloat(floatValue);
                return true;
            case 10:
                flag = n();
                reply.writeNoException();
                classLoader = be_2.a;
                reply.writeInt(flag ? 1 : 0);
                return true;
            case 11:
                callbacks = g();
                reply.writeNoException();
                // Code 11 hands g()'s callbacks object to be_2.e on the reply.
                be_2.e(reply, callbacks);
                return true;
            case 12:
                flag = o();
                reply.writeNoException();
                classLoader = be_2.a;
                reply.writeInt(flag ? 1 : 0);
                return true;
            case 13:
                l();
                break;
            // Unknown codes return false, so the caller sees the transaction as unhandled.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
