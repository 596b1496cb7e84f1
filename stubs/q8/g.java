/*
 * STAND-IN (stubs/): the ads SDK's ad manager creator (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. d = create the ad manager.
 */
package q8;

import android.content.Context;

import ads.client.k0_2;

public final class g {
    public final Context context;

    public g(Object clientApi, Context context, ads.client.a4_2 adSize, String adUnitId, Object adapterCreator) {
        this.context = context;
    }

    public Object d(Context context, boolean remote) {
        return new k0_2(context);
    }
}
