/*
 * Binder interface for results from the module install service, with one method for availability
 * checks and one for installs.
 */
package app.module;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ModuleCallbacks extends IInterface {
    void onModuleAvailabilityResult(Status status, n9.b_2 moduleAvailabilityResponse);

    void onModuleInstallResult(Status status, n9.d_2 moduleInstallResponse);
}
