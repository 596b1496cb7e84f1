/*
 * Rebuilds an IntentParcel from a parcel: it reads the object header, scans fields until the
 * position returned by readHeader, keeps the Intent from field 1 and skips every other field.
 */
package ipc.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class IntentParcelCreator implements Parcelable.Creator<IntentParcel> {
    @Override
    public final IntentParcel createFromParcel(Parcel in) {
        int size = ParcelReader.readHeader(in);
        Intent intent = null;
        while (in.dataPosition() < size) {
            int header = in.readInt();
            // Field id 1 holds the intent; anything else is skipped
            if ((char) header != 1) {
                ParcelReader.skipField(in, header);
            } else {
                intent = ParcelReader.createParcelable(in, header, Intent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(in, size);
        // If field 1 never appears, intent stays null and an IntentParcel holding null is
        // returned.
        return new IntentParcel(intent);
    }

    @Override
    public final IntentParcel[] newArray(int size) {
        return new IntentParcel[size];
    }
}
