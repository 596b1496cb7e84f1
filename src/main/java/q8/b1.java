/*
 * Binder interface returning an ss adapter creator and a v2_2 version; a1_2 serves it.
 */
package q8;

import android.os.IInterface;

import com.google.android.gms.internal.ads.ss;

public interface b1 extends IInterface {
    ss getAdapterCreator();

    v2_2 getLiteSdkVersion();
}
