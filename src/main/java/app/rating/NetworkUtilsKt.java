/*
 * Looks up the system ConnectivityManager and reports whether the active network is usable,
 * choosing the API by platform level.
 */
package app.rating;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtilsKt {
    public static final ConnectivityManager getConnectivityManager(Context context) {
        Object systemService = context.getSystemService("connectivity");
        // Returns null rather than throwing when the service is missing or of another type, and
        // isNetworkAvailable then reports false.
        if (systemService instanceof ConnectivityManager) {
            return (ConnectivityManager) systemService;
        }
        return null;
    }

    public static final boolean isNetworkAvailable(Context context) {
        boolean hasWifi;
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            return false;
        }
        // On API 23 and above, only a cellular (transport 0) or Wi-Fi (transport 1) active network
        // counts; null capabilities give false.
        if (Build.VERSION.SDK_INT >= 23) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            boolean hasCellular = networkCapabilities != null ? networkCapabilities.hasTransport(0) : false;
            if (networkCapabilities != null) {
                hasWifi = networkCapabilities.hasTransport(1);
            } else {
                hasWifi = false;
            }
            if (hasCellular || hasWifi) {
                return true;
            }
            return false;
        }
        // Older versions use the deprecated NetworkInfo, where a network that is still connecting
        // already counts as available.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }
}
