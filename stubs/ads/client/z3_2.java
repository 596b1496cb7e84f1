/*
 * STAND-IN (stubs/): the ads SDK's ad request parcel factory (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. a = the parcel of a request.
 */
package ads.client;

import android.content.Context;

public final class z3_2 {
    public final Object requestData;

    public z3_2(Object requestData) {
        this.requestData = requestData;
    }

    public static z3_2 a(Context context, Object requestData) {
        return new z3_2(requestData);
    }
}
