/*
 * OkHttp interceptor that adds JSON content-type and accept headers, plus the Words API host and
 * key headers, to every request passing through it.
 */
package app.network.wordsapi;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class WordsApiAuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The builder starts as a copy of the outgoing request, so URL, method and body are kept.
        // addHeader appends rather than replaces, so a header already set by the caller would be
        // sent twice.
        Request.Builder builder = new Request.Builder(chain.request());
        builder.addHeader("content-type", "application/json");
        builder.addHeader("accept", "application/json");
        builder.addHeader("x-rapidapi-host", "wordsapiv1.p.rapidapi.com");
        builder.addHeader("x-rapidapi-key", "YOUR_RAPIDAPI_KEY");
        return chain.proceed(builder.build());
    }
}
