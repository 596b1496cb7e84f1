/*
 * Parcelable carrying an enabled flag, an app event listener and an extra binder across a Binder
 * call. The constructor turns the raw listener binder into an AppEventListener. writeToParcel
 * writes the three values as fields 1 to 3, and AppEventParcelCreator reads the same ids to
 * rebuild the object through this constructor.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import client.AppEventListener;
import client.AppEventListenerProxy;
import parcel.BaseParcelable;
import util.ViewFinder;

@Deprecated
public final class AppEventParcel extends BaseParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final AppEventListener appEventListener;
    public final IBinder extraBinder;
    public final boolean enabled;

    /**
     * A null listenerBinder leaves appEventListener null; extraBinder is stored as given,
     * including null.
     */
    public AppEventParcel(boolean enabled, IBinder listenerBinder, IBinder extraBinder) {
        AppEventListener first;
        this.enabled = enabled;
        if (listenerBinder != null) {
            // use the local listener when it lives in this process, otherwise wrap the binder
            IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            first = local instanceof AppEventListener ? (AppEventListener) local : new AppEventListenerProxy(listenerBinder);
        } else {
            first = null;
        }
        this.appEventListener = first;
        this.extraBinder = extraBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader after the last
        // field is written.
        int header = ViewFinder.beginObjectHeader(parcel, 20293);
        ViewFinder.writeBoolean(parcel, 1, this.enabled);
        AppEventListener appEventListener = this.appEventListener;
        // The listener goes out as its binder, or as null when there is none, so the reading
        // constructor again gets a null binder and leaves the listener null.
        ViewFinder.writeIBinder(parcel, 2, appEventListener == null ? null : appEventListener.asBinder());
        ViewFinder.writeIBinder(parcel, 3, this.extraBinder);
        ViewFinder.finishObjectHeader(parcel, header);
    }
}
