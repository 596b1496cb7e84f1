/*
 * Rebuilds a Status from a Parcel by reading tagged fields until the end position from b_2.r, then
 * passes them to the Status constructor; newArray supplies typed arrays for Parcelable use.
 */
package app.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import l9.b_2;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = b_2.r(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        h9.b_2 connectionResult = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int; ids 3 and 4 are read as
            // parcelables through their CREATORs, and any id not listed goes to b_2.q.
            switch ((char) readInt) {
                case 1:
                    i = b_2.m(parcel, readInt);
                    break;
                case 2:
                    str = b_2.d(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = b_2.c(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = b_2.c(parcel, readInt, h9.b_2.CREATOR);
                    break;
                // Field 1000 fills i2, which is the first constructor argument, while field 1 goes
                // second; absent fields stay 0 or null.
                case 1000:
                    i2 = b_2.m(parcel, readInt);
                    break;
                default:
                    b_2.q(parcel, readInt);
                    break;
            }
        }
        b_2.i(parcel, validateObjectHeader);
        return new Status(i2, i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
