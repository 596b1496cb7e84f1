/*
 * Reads a strong binder from the parcel and wraps it in a new MessengerParcel, mirroring
 * MessengerParcel.writeToParcel; newArray only allocates a typed array.
 */
package ipc.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelCreator implements Parcelable.Creator<MessengerParcel> {
    @Override
    public final MessengerParcel createFromParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        return new MessengerParcel(binder);
    }

    @Override
    public final MessengerParcel[] newArray(int size) {
        return new MessengerParcel[size];
    }
}
