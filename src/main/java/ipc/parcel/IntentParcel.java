/*
 * Parcelable holder for one Intent, written in a header-framed layout with the intent as field 1;
 * IntentParcelCreator reads the same layout back.
 */
package ipc.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

import support.ViewFinder;

public final class IntentParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();
    public final Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here is handed to finishObjectHeader, so the two calls must
        // bracket every field write.
        int start = ViewFinder.beginObjectHeader(out, 20293);
        ViewFinder.writeParcelable(out, 1, intent, flags);
        ViewFinder.finishObjectHeader(out, start);
    }
}
