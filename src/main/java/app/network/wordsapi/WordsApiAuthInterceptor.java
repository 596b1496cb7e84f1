package app.network.wordsapi;

import ah.r_2;
import ah.w_2;
import ah.z_2;

import fh.f_2;

/**
 * Adds JSON and RapidAPI host and key headers to each request before passing it down the chain.
 */
public final class WordsApiAuthInterceptor implements r_2 {
    @Override
    public final z_2 a(f_2 chain) {
        w_2.a_2 builder = new w_2.a_2(chain.e);
        builder.a("content-type", "application/json");
        builder.a("accept", "application/json");
        builder.a("x-rapidapi-host", "wordsapiv1.p.rapidapi.com");
        builder.a("x-rapidapi-key", "YOUR_RAPIDAPI_KEY");
        // The original request is left unchanged; a new one is built from the copied builder.
        return chain.b(new w_2(builder));
    }
}
