/*
 * Implements several unrelated callback interfaces in one class, with the constructor's kind
 * deciding only what a() returns. The other methods ignore kind. d() obtains a javax.crypto
 * Cipher, h_4() turns a request/response record into nested JSON, and f() reports the default
 * locale's language with some legacy codes rewritten. The remaining methods return fixed values,
 * and no state besides kind is kept between calls.
 */
package app.common;

import core.InstanceFactory;

import ui.FragmentViewModelDelegates;

import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.dv0;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.lz1;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.n12;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.wu0;
import com.google.android.gms.internal.ads.zr;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.ClientRegistry;
import ads.client.TranslatingLeftViewHolder;

import support.DefaultValue;
import support.ThreadFactories;

/**
 * Shared implementation of several callbacks; {@code kind} selects the variant.
 */
public class AppUtilities implements k5_2, zr,
        n12, lz1, InstanceFactory, base.ValueSource {

    /**
     * Set once at construction; only a() reads it, where 21 selects the DefaultValue branch.
     */
    public final int kind;

    public AppUtilities(int kind) {
        this.kind = kind;
    }

    public AppUtilities(int kind, int unused) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        int variant = this.kind;
        switch (variant) {
            case 21:
                return new DefaultValue();
            default:
                // Any kind other than 21 builds a fresh single-thread executor on every call and
                // registers it with FragmentViewModelDelegates before returning it, so two calls
                // yield two separate executors.
                ExecutorService executor = Executors.newSingleThreadExecutor(ThreadFactories.defaultFactory);
                FragmentViewModelDelegates.register(executor);
                return executor;
        }
    }

    @Override
    public final Object d(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        String name = transformation;
        Provider source = provider;
        // With a null provider, Cipher.getInstance searches the installed providers; otherwise
        // only the given provider is asked. An unknown algorithm or padding surfaces as the
        // declared checked exception.
        if (source == null) {
            cipher = Cipher.getInstance(name);
        } else {
            cipher = Cipher.getInstance(name, source);
        }
        return cipher;
    }

    @Override
    public final JSONObject h_4(Object obj) throws JSONException {
        wu0 entry = (wu0) obj;
        JSONObject result = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        bj flag = mj.e8;
        // URL and POST body are added only while flag mj.e8 is on in the shared flag map; base_url
        // and signals are written regardless.
        if (((Boolean) TranslatingLeftViewHolder.instance.flags.get(flag)).booleanValue()) {
            request.put("ad_request_url", entry.c.f);
            request.put("ad_request_post_body", entry.c.c);
        }
        request.put("base_url", entry.c.b);
        request.put("signals", entry.b);
        dv0 responseData = entry.a;
        response.put("body", responseData.c);
        response.put("headers", ClientRegistry.instance.util.toJson(responseData.b));
        response.put("response_code", responseData.a);
        response.put("latency", responseData.d);
        result.put("request", request);
        result.put("response", response);
        // Resulting shape: {request:{...}, response:{body, headers, response_code, latency},
        // flags}, where headers are first converted by ClientRegistry's toJson.
        result.put("flags", entry.c.h);
        return result;
    }

    /**
     * g, b and c ignore their arguments and kind: g does nothing, b answers -1, and c builds a new
     * p0_2 on each call.
     */
    @Override
    public final void g(long position) {
    }

    @Override
    public final long b(t_2 input) {
        return -1;
    }

    @Override
    public final q0_2 c() {
        return new p0_2(-9223372036854775807L, 0);
    }

    @Override
    public final String f() {
        String language = Locale.getDefault().getLanguage();
        // Called only for its implicit null check, which throws NullPointerException before any
        // further use of language.
        language.getClass();
        String country = Locale.getDefault().getCountry();
        // Maps legacy ISO 639 codes to their current form; Chinese keeps the country.
        switch (language.hashCode()) {
            // Cases key on String.hashCode and are confirmed with equals, since different strings
            // can share a hash. For example, "in" hashes to 105*31+110 = 3365 and becomes "id",
            // while "en" matches no case and is returned unchanged.
            case 3365:
                if (language.equals("in")) {
                    language = "id";
                    break;
                }
            case 3374:
                if (language.equals("iw")) {
                    language = "he";
                    break;
                }
            case 3386:
                if (language.equals("ji")) {
                    language = "yi";
                    break;
                }
            case 3741:
                if (language.equals("zh")) {
                    language = language + "-" + country;
                    break;
                }
        }
        return language;
    }
}
