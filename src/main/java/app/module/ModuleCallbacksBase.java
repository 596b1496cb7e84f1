/*
 * Binder stub that turns incoming transactions on the module install callbacks interface into
 * ModuleCallbacks calls. For codes 1 and 2, a3 reads a Status and a response from the parcel,
 * forwards them to the matching method and returns true. Any code outside 1 to 4 returns false
 * without reading anything.
 */
package app.module;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class ModuleCallbacksBase extends w9.a_2 implements ModuleCallbacks {
    public ModuleCallbacksBase() {
        // This descriptor string names the interface the stub answers for, and it has to match the
        // one the sending side uses.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 1);
    }

    // Dispatches incoming callback transactions by code; codes 3 and 4 are not supported
    @Override
    public final boolean a3(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            Status status = (Status) x9.b_2.a(parcel, Status.CREATOR);
            n9.b_2 availabilityResponse = (n9.b_2) x9.b_2.a(parcel, n9.b_2.CREATOR);
            // Both values are read in the order the sender wrote them, Status first and then the
            // response, before the callback runs.
            x9.b_2.b(parcel);
            onModuleAvailabilityResult(status, availabilityResponse);
        } else if (i == 2) {
            Status status2 = (Status) x9.b_2.a(parcel, Status.CREATOR);
            n9.d_2 installResponse = (n9.d_2) x9.b_2.a(parcel, n9.d_2.CREATOR);
            x9.b_2.b(parcel);
            onModuleInstallResult(status2, installResponse);
        } else if (i == 3) {
            Status status3 = (Status) x9.b_2.a(parcel, Status.CREATOR);
            n9.c_2 response = (n9.c_2) x9.b_2.a(parcel, n9.c_2.CREATOR);
            // The parcel is still read in full before the exception is thrown.
            x9.b_2.b(parcel);
            throw new UnsupportedOperationException();
        } else if (i != 4) {
            return false;
        } else {
            Status status4 = (Status) x9.b_2.a(parcel, Status.CREATOR);
            x9.b_2.b(parcel);
            throw new UnsupportedOperationException();
        }
        // Reached only for codes 1 and 2, since every other code either returns false or throws.
        return true;
    }
}
