/*
 * Rebuilds ModuleAvailabilityInfo from a Parcel by reading fields until the end position returned
 * by l9.b_2.r. Each field is matched on the tag held in the low 16 bits of its header int, which
 * mirrors the tags 1 to 4 used by writeToParcel.
 */
package app.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ModuleInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ModuleAvailabilityInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int r = l9.b_2.r(parcel);
        // Any field missing from the parcel keeps its default here: a null list, null strings and
        // a false flag.
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        boolean z = false;
        while (parcel.dataPosition() < r) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, so a header of 0x00100003
            // gives c == 3 and the module name is read.
            char c = (char) readInt;
            if (c == 1) {
                arrayList = l9.b_2.h(parcel, readInt, h9.d_2.CREATOR);
            } else if (c != 2) {
                if (c == 3) {
                    str = l9.b_2.d(parcel, readInt);
                } else if (c != 4) {
                    // Any tag other than 1 to 4 is passed to l9.b_2.q together with its full
                    // header.
                    l9.b_2.q(parcel, readInt);
                } else {
                    str2 = l9.b_2.d(parcel, readInt);
                }
            } else {
                z = l9.b_2.j(parcel, readInt);
            }
        }
        l9.b_2.i(parcel, r);
        return new ModuleAvailabilityInfo(arrayList, z, str, str2);
    }
}
