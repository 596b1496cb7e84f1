/*
 * The target field plays two roles. parseSettings treats it as a TransformContext, and onResponse
 * treats it as a ResponseHandler, so it must fit the role of whichever method is called.
 * parseSettings picks a transform by settings version and rethrows any failure unchanged.
 */
package app.encoding;

import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

import core.TransformContext;
import settings.DefaultSettingsTransform;
import settings.SettingsData;
import settings.SettingsTransform;
import settings.SettingsV3Transform;
import transport.ResponseCallback;
import transport.ResponseHandler;

public final class SettingsJsonParser implements ResponseCallback {
    public Object target;

    public SettingsJsonParser(Object target) {
        this.target = target;
    }

    public final SettingsData parseSettings(JSONObject jSONObject) {
        try {
            // org.json throws JSONException here if the key is missing or not an integer. The
            // catch below passes that exception on.
            int version = jSONObject.getInt("settings_version");
            SettingsTransform transform;
            // Only version 3 has its own transform. Any other number, such as 2 or 4, is logged
            // and handled by the default transform.
            if (version != 3) {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
                transform = new DefaultSettingsTransform();
            } else {
                transform = new SettingsV3Transform();
            }
            return transform.fromJson((TransformContext) this.target, jSONObject);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword exists only to satisfy the compiler,
            // while checked exceptions such as JSONException pass through undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves target null, so it must be assigned before either method is used.
     */
    public SettingsJsonParser() {
    }

    @Override // transport.ResponseCallback
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        ((ResponseHandler) this.target).handleResponse(name, status, error, body, headers);
    }

    // Rethrows the throwable unchanged, checked exceptions included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
