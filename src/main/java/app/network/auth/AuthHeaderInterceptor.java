package app.network.auth;

import ah.r_2;
import ah.w_2;
import ah.z_2;

import fh.f_2;

/**
 * Interceptor that adds the JSON and credential headers to every request.
 */
public final class AuthHeaderInterceptor implements r_2 {

    @Override
    public final z_2 a(f_2 chain) {
        w_2 originalRequest = chain.e;

        // Headers are added to a builder made from the original request, not to the request
        // itself.
        w_2.a_2 newRequestBuilder = new w_2.a_2(originalRequest);
        newRequestBuilder.a("content-type", "application/json");
        newRequestBuilder.a("accept", "application/json");
        newRequestBuilder.a("app_id", "YOUR_APP_ID");
        newRequestBuilder.a("app_key", "YOUR_APP_KEY");

        // Only the rebuilt request is passed on, so the next step sees the added headers.
        return chain.b(new w_2(newRequestBuilder));
    }
}
