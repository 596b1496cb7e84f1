/*
 * STAND-IN (stubs/): com.google.android.gms.ads.RequestConfiguration.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. 
 */
package j8;

import java.util.List;

public final class n_2 {
    public final List<String> testDeviceIds;
    public final int tagForChildDirectedTreatment;

    public n_2(List<String> testDeviceIds, int tagForChildDirectedTreatment) {
        this.testDeviceIds = testDeviceIds;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    }
}
