/*
 * Parcelable wrapper around a Messenger that writes only the underlying binder;
 * MessengerParcelCreator reads the binder back and wraps it in a new Messenger. Equality and hash
 * code go through the binder, so two wrappers around the same binder compare equal.
 */
package ipc.parcel;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcel implements Parcelable {
    public static final Parcelable.Creator<MessengerParcel> CREATOR = new MessengerParcelCreator();
    public final Messenger messenger;

    public MessengerParcel(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(messenger.getBinder());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        // An argument that is not a MessengerParcel raises ClassCastException in the cast, which
        // is turned into false.
        try {
            IBinder binder = messenger.getBinder();
            IBinder other = ((MessengerParcel) obj).messenger.getBinder();
            return binder.equals(other);
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return messenger.getBinder().hashCode();
    }
}
