/*
 * STAND-IN (stubs/): com.google.android.gms.ads.initialization.InitializationStatus.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. D = getAdapterStatusMap.
 */
package app.option;

import java.util.Map;

public interface b_2 {
    Map<String, o8.a_2> D();
}
