/*
 * Parcelable pair of an enabled flag and a binder, written as fields 1 and 2 inside an object
 * header; BinderFlagParcelCreator reads the same ids back. Unlike AppEventParcel, the binder is
 * kept raw, with no lookup for a local interface.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import util.ViewFinder;

public final class BinderFlagParcel extends BaseParcelable {
    public static final Parcelable.Creator<BinderFlagParcel> CREATOR = new BinderFlagParcelCreator();
    public final IBinder binder;
    public final boolean enabled;

    public BinderFlagParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ViewFinder.beginObjectHeader(parcel, 20293);
        ViewFinder.writeBoolean(parcel, 1, this.enabled);
        ViewFinder.writeIBinder(parcel, 2, this.binder);
        ViewFinder.finishObjectHeader(parcel, header);
    }
}
