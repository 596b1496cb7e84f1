/*
 * Adds JSON content-type and accept headers plus app_id and app_key headers to the request on each
 * intercept call, then sends the rebuilt request down the OkHttp chain.
 */
package app.network.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the JSON and credential headers to every request.
 */
public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder newRequestBuilder = new Request.Builder(originalRequest);
        // addHeader appends rather than replaces, so a request that already has one of these
        // headers ends up carrying both values.
        newRequestBuilder.addHeader("content-type", "application/json");
        newRequestBuilder.addHeader("accept", "application/json");
        newRequestBuilder.addHeader("app_id", "YOUR_APP_ID");
        newRequestBuilder.addHeader("app_key", "YOUR_APP_KEY");

        return chain.proceed(newRequestBuilder.build());
    }
}
