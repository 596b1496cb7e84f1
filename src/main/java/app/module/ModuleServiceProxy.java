/*
 * Wraps an IBinder as the client-side proxy for the module install service interface named below.
 */
package app.module;

import android.os.IBinder;

public final class ModuleServiceProxy extends x9.a_2 {
    public ModuleServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }
}
