/*
 * OkHttp interceptor that rebuilds each outgoing request with the configured header pairs added,
 * then hands it on down the chain.
 */
package app.translate.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Iterator;
import java.util.Map;

public final class HeaderInterceptor implements Interceptor {

    /**
     * Keys and values are cast to String per request, so a non-String entry throws
     * ClassCastException during the call.
     */
    public final Map headers;

    public HeaderInterceptor(Map headers) {
        this.headers = headers;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Map headers = this.headers;

        // Copy the request and set every configured header on it.
        Request request = chain.request();
        Request.Builder builder = new Request.Builder(request);
        Iterator iterator = headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // addHeader appends rather than replaces, so a name already on the request is sent
            // with both values.
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }

        return chain.proceed(builder.build());
    }

}
