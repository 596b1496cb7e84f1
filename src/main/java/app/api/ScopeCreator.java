/*
 * Rebuilds a Scope from a Parcel by reading tagged fields until the end position returned by
 * b_2.r, keeping field 1 as an int and field 2 as a string.
 */
package app.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import l9.b_2;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = b_2.r(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id; other ids go
            // to b_2.q, and absent fields keep 0 or null.
            char c = (char) readInt;
            if (c == 1) {
                i = b_2.m(parcel, readInt);
            } else if (c != 2) {
                b_2.q(parcel, readInt);
            } else {
                str = b_2.d(parcel, readInt);
            }
        }
        b_2.i(parcel, validateObjectHeader);
        return new Scope(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
