/*
 * Builds one shared registry of b0.k1_2 modules once, when the class is initialised, choosing them
 * by the device's brand and model. On the two matched devices the list is [HuaweiHonorCompat,
 * DefaultCompat]; everywhere else it is just [DefaultCompat].
 */
package app.compat;

import android.os.Build;

import b0.k1_2;
import b0.l1_2;

import java.util.ArrayList;
import java.util.List;

public final class DeviceCompat {

    public static final l1_2 registry = new l1_2(buildModules());

    private static List<k1_2> buildModules() {
        List<k1_2> modules = new ArrayList<>();

        if (isHuaweiHonor()) {
            modules.add(new HuaweiHonorCompat());
        }

        // DefaultCompat is appended last on every device, so the list is never empty and any
        // device module comes before it.
        modules.add(new DefaultCompat());
        return modules;
    }

    private static boolean isHuaweiHonor() {
        // Calling equalsIgnoreCase on the literal means a null Build.BRAND or Build.MODEL gives
        // false instead of throwing; brand and model must both match.
        return ("HUAWEI".equalsIgnoreCase(Build.BRAND)
                && "SNE-LX1".equalsIgnoreCase(Build.MODEL))
                || ("HONOR".equalsIgnoreCase(Build.BRAND)
                && "STK-LX1".equalsIgnoreCase(Build.MODEL));
    }
}
