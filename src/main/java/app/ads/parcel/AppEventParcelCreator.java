/*
 * Rebuilds an AppEventParcel from a Parcel laid out by its writeToParcel. It walks tagged fields
 * up to the end offset given by validateObjectHeader, keeps ids 1 to 3 and skips any other id.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AppEventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        IBinder listenerBinder = null;
        IBinder extraBinder = null;
        // Fields absent from the parcel keep these defaults, false and null binders; if an id
        // repeats, the last value read wins.
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        // Unknown ids are skipped, not rejected, so a parcel that carries extra
                        // fields still reads.
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        extraBinder = ParcelReader.readIBinder(parcel, readInt);
                    }
                } else {
                    listenerBinder = ParcelReader.readIBinder(parcel, readInt);
                }
            } else {
                enabled = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        // The end offset is passed back so the final read position can be checked against it.
        ParcelReader.ensureAtEnd(parcel, end);
        return new AppEventParcel(enabled, listenerBinder, extraBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
