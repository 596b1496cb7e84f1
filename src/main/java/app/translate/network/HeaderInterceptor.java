package app.translate.network;

import ah.r_2;
import ah.w_2;
import ah.z_2;

import fh.f_2;

import java.util.Iterator;
import java.util.Map;

/**
 * Adds every entry of the configured header map to each outgoing request before passing it down
 * the chain.
 */
public final class HeaderInterceptor implements r_2 {

    public final Map headers;

    public HeaderInterceptor(Map headers) {
        this.headers = headers;
    }

    @Override
    public final z_2 a(f_2 chain) {
        Map headers = this.headers;

        // Copy the request and set every configured header on it.
        w_2 request = chain.e;
        // Builds on a copy of the original request so headers are added without mutating it.
        w_2.a_2 builder = new w_2.a_2(request);
        Iterator iterator = headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys and values are cast to String, so a map holding other types fails here at
            // request time.
            builder.a((String) entry.getKey(), (String) entry.getValue());
        }

        return chain.b(new w_2(builder));
    }

}
