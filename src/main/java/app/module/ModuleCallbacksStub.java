/*
 * Default ModuleCallbacks whose two result methods throw UnsupportedOperationException, so a
 * subclass has to override each result it expects to receive.
 */
package app.module;

import com.google.android.gms.common.api.Status;

public class ModuleCallbacksStub extends ModuleCallbacksBase {
    @Override
    public void onModuleInstallResult(Status status, n9.d_2 moduleInstallResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onModuleAvailabilityResult(Status status, n9.b_2 moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }
}
