/*
 * Abstract base that only forwards its context, looper, client version and connection callbacks to
 * BaseServiceClient, adding no behavior of its own.
 */
package app;

import android.content.Context;
import android.os.Looper;

import gms.BaseServiceClient;

public abstract class AdsClient extends BaseServiceClient {
    public AdsClient(Context context, Looper looper, int clientVersion, BaseServiceClient.ConnectedListener connectedListener, BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, clientVersion, connectedListener, connectionFailedListener);
    }


}
