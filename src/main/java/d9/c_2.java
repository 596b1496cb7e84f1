/*
 * Parcelable holding two strings, u and v, written as fields 1 and 2 inside a block opened by m0
 * and closed by q0; d_2 reads them back.
 */
package d9;

import android.os.Parcel;
import android.os.Parcelable;

import yb.u0_2;

/**
 * Parcelable holding two String values.
 */
public final class c_2 extends l9.a_2 {
    public static final Parcelable.Creator<c_2> CREATOR = new d_2();
    public final String u;
    public final String v;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by m0 must be passed to q0 after the last field is written.
        int header = u0_2.m0(dest, 20293);
        u0_2.g0(dest, 1, u);
        u0_2.g0(dest, 2, v);
        u0_2.q0(dest, header);
    }

    public c_2(String u, String v) {
        this.u = u;
        this.v = v;
    }
}
