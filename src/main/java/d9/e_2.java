/*
 * Parcelable holding a String u and an int v, written as field 1 with g0 and field 2 with c0. f_2
 * reads them back, using null and 0 when a field is absent.
 */
package d9;

import android.os.Parcel;
import android.os.Parcelable;

import yb.u0_2;

/**
 * Parcelable holding a String and an int value.
 */
public final class e_2 extends l9.a_2 {
    /**
     * The field ids 1 and 2 written below are the ones f_2 matches; any other id is skipped on
     * read.
     */
    public static final Parcelable.Creator<e_2> CREATOR = new f_2();
    public final String u;
    public final int v;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value m0 returns is handed to q0 once both fields are written.
        int header = u0_2.m0(dest, 20293);
        u0_2.g0(dest, 1, u);
        u0_2.c0(dest, 2, v);
        u0_2.q0(dest, header);
    }

    public e_2(String u, int v) {
        this.u = u;
        this.v = v;
    }
}
