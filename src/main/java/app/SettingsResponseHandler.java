/*
 * so1 implementation whose e method branches on kind. Kind 0 takes a settings response: when
 * isSuccessful is true it stores appSettingsJson, replacing the cached a10 and running every
 * listener only if the text changed. It then passes the flag to state.p0 and the result of
 * state.m() to callback.b. Any other kind builds a native-ads preprocessing request from the ka1
 * response and chains its result into a bz0 on preprocessor.b.
 */
package app;

import adconfig.FlagStore;

import adutil.AdSharedPreferences;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.bz0;
import com.google.android.gms.internal.ads.ez0;
import com.google.android.gms.internal.ads.fp1;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.no0;
import com.google.android.gms.internal.ads.pd1;
import com.google.android.gms.internal.ads.so1;
import com.google.android.gms.internal.ads.wd1;

import concurrent.AsyncResult;

import deeplink.DeepLinkSettings;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsResponseHandler implements so1 {
    public final int kind;
    public final Object source;
    public final Object target;

    @Override
    public final AsyncResult e(Object obj) throws JSONException {
        switch (kind) {
            case 0:{
                JSONObject jSONObject = (JSONObject)obj;
                boolean b;
                // b outlives this block, so a missing or false isSuccessful still reaches state.p0
                // as false.
                if (b = jSONObject.optBoolean("isSuccessful", false)) {
                    // getString throws JSONException when the key is missing, and that exception
                    // leaves e.
                    final String string= jSONObject.getString("appSettingsJson");
                    AdServices services = AdServices.instance;
                    AdSharedPreferences prefs = services.runtimeState.c();
                    prefs.ensureInitialized();
                    // keep the stored settings and notify listeners only when they changed
                    synchronized (prefs.lock) {
                        // One timestamp serves both the cache and the persisted value, so they
                        // agree.
                        long currentTimeMillis = System.currentTimeMillis();
                        // A repeat of the cached JSON skips the rewrite and the listeners and only
                        // refreshes the cached timestamp.
                        if (string != null && !string.equals(prefs.appSettings.e)) {
                            prefs.appSettings = new a10(string, currentTimeMillis);
                            SharedPreferences.Editor editor = prefs.editor;
                            // With no editor, the new settings are held only in memory.
                            if (editor != null) {
                                editor.putString("app_settings_json", string);
                                prefs.editor.putLong("app_settings_last_update_ms", currentTimeMillis);
                                prefs.editor.apply();
                            }
                            prefs.onSettingsChanged();
                            // Listeners run on the calling thread while the lock is still held.
                            for (Runnable runnable : (ArrayList<Runnable>) prefs.listeners) {
                                runnable.run();
                            }
                        } else {
                            prefs.appSettings.f = currentTimeMillis;
                        }
                    }
                }

                pd1 state = (pd1)target;
                wd1 callback = (wd1)source;
                state.p0(b);
                callback.b(state.m());
                return fp1.s0(null);
            }
        }

        ez0 preprocessor = (ez0)source;
        ka1 adResponse = (ka1)target;
        no0 engine = (no0)obj;
        JSONObject sdkParams = new JSONObject();
        sdkParams.put("isNonagon", true);

        // skipDeepLinkValidation is added only when both the mj.u7 flag and
        // DeepLinkSettings.canSkipValidation() are true; isNonagon is always present.
        if (((Boolean) FlagStore.instance.values.a(mj.u7)).booleanValue() && DeepLinkSettings.canSkipValidation()) {
            sdkParams.put("skipDeepLinkValidation", true);
        }

        JSONObject request = new JSONObject();
        request.put("response", adResponse.s.c);
        request.put("sdk_params", sdkParams);

        // engine.a receives the preProcessJson call with a request of {response, sdk_params}, and
        // its result is handed to a bz0 built from the preprocessor and the engine.
        return fp1.v0
                (engine.a("google.afma.nativeAds.preProcessJson", request),
                        new bz0(preprocessor, 0, engine),
                        preprocessor.b);
    }

    public SettingsResponseHandler(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }
}
