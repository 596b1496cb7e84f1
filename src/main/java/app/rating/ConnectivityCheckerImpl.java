/*
 * Connectivity check backed by the stored context, delegating to NetworkUtilsKt.isNetworkAvailable
 * on every call with no caching.
 */
package app.rating;

import android.content.Context;

public final class ConnectivityCheckerImpl implements ConnectivityChecker {
    public final Context context;

    public ConnectivityCheckerImpl(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isConnected() {
        return NetworkUtilsKt.isNetworkAvailable(this.context);
    }
}
