/*
 * Multipurpose holder whose `value` field takes a different type depending on the constructor
 * used, with `tag` recording the variant. Each method casts `value` to the type it needs: a Set of
 * routes, a list of DeviceQuirk, an AtomicReference to a client, a Matrix, an OverlayState, a
 * CompositeConnection or a JSONObject. Callers must invoke only the methods that match how the
 * instance was built; otherwise the cast throws ClassCastException. The same instance can serve as
 * connection listener, task continuation, mapper or language source.
 */
package app.camera;

import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.ri1;
import com.onesignal.t3_2;

import connection.CompositeConnection;

import util.ImageFrame;
import util.Mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class TaggedHolder implements connection.ConnectionListener, tasks.TaskContinuation, Mapper, locale.LanguageSource {

    /**
     * Set by each constructor: 5 from the no-arg one, 3 for a connection, 0 for a copied list, or
     * caller-supplied. Only toString reads it.
     */
    public final int tag;

    /**
     * Not final, and typed Object. Its real type depends on the constructor, and each method casts
     * it to the type it expects.
     */
    public Object value;

    public TaggedHolder() {
        this.tag = 5;
    }

    public TaggedHolder(int tag, Object obj) {
        this.tag = tag;
        this.value = obj;
    }

    public TaggedHolder(int tag) {
        this.tag = tag;
        // Tag 9 gets an insertion-ordered set, the shape removeRoute expects. Every other tag gets
        // an empty JSONObject.
        if (tag != 9) {
            this.value = new JSONObject();
        } else {
            this.value = new LinkedHashSet();
        }
    }

    /**
     * Synchronized on the holder, so concurrent removals from the non-thread-safe LinkedHashSet
     * are serialized. A null route is rejected before the set is touched.
     */
    public final synchronized void removeRoute(http.ConnectionRoute route) {
        checks.NullChecks.requireNonNull(route, "route");
        ((Set) this.value).remove(route);
    }

    public TaggedHolder(connection.CompositeConnection connection) {
        this.tag = 3;
        this.value = connection;
    }

    public TaggedHolder(ArrayList arrayList) {
        this.tag = 0;
        // Stores a copy, so later changes to the caller's list do not affect the quirk lookups.
        this.value = new ArrayList(arrayList);
    }

    /**
     * Uses isAssignableFrom, so a quirk whose class is a subclass or implementation of cls also
     * counts. By contrast, findByClass needs exact class equality.
     */
    public boolean containsInstanceOf(Class<?> cls) {
        Iterator it = ((List) this.value).iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(((DeviceQuirk) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public tasks.PendingTask proceed(Object obj) {
        AtomicReference atomicReference = (AtomicReference) this.value;
        Void ignored = (Void) obj;
        com.google.android.gms.common.api.a_2 api = clientapi.ClientApis.CLIENT_API;
        return atomicReference.get() == null ? tasks.TaskResults.failed(new apierror.ApiFailure(Status.A)) : tasks.TaskResults.completed((clients.ApiClient) atomicReference.get());
    }

    /**
     * Returns the first quirk whose runtime class is exactly cls, or null if none matches;
     * subclasses of cls are not matched.
     */
    public DeviceQuirk findByClass(Class<?> cls) {
        for (DeviceQuirk quirk : (List<DeviceQuirk>) this.value) {
            if (quirk.getClass() == cls) {
                return quirk;
            }
        }
        return null;
    }

    @Override // util.Mapper
    public Object map(Object obj) {
        // Pairs the incoming frame with the held matrix in a new MatrixTransform for each call.
        return new imaging.ImageTransforms.MatrixTransform((ImageFrame) obj, (Matrix) this.value);
    }

    @Override // locale.LanguageSource
    public String getLanguage() {
        // Passes the PREFS_OS_LANGUAGE key and "en" to t3_2.f and returns whatever it gives back.
        return t3_2.f(t3_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    public void handleOverlayEvent(ri1 event) {
        overlay.OverlayState state = (overlay.OverlayState) this.value;
        // A non-empty event.b() is stored as the overlay token, but only while the flag read from
        // AdsConfig is false.
        if (!TextUtils.isEmpty(event.b())) {
            bj flag = mj.z9;
            if (!(Boolean) adsclient.AdsConfig.INSTANCE.flags.read(flag)) {
                state.token = event.b();
            }
        }
        String eventName;
        // Codes 8152, 8153 and 8155 select an event name that is sent after the switch. Code 8157
        // clears the overlay's token, pending data and active flag without sending anything. Codes
        // 8160 to 8162 send a failure event instead, with the code as the "error" parameter; for
        // example, 8161 gives {"error": "8161"}. Any other code is ignored.
        switch (event.a()) {
            case 8152:
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                state.token = null;
                state.pendingData = null;
                state.active = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                HashMap map = new HashMap<>();
                map.put("error", String.valueOf(event.a()));
                state.sendEventWithParams("onLMDOverlayFailedToOpen", map);
                return;
            }
            default:
                return;
        }
        state.sendEvent(eventName);
    }

    @Override // connection.ConnectionListener
    public void onConnected(Bundle bundle) {
        // The connection's own lock guards both writing connectResult and the state update that
        // reads it. The finally block releases the lock even if updateState throws.
        connection.CompositeConnection connection = (connection.CompositeConnection) this.value;
        connection.lock.lock();
        try {
            connection.connectResult = outcome.ConnectResult.SUCCESS;
            CompositeConnection.updateState(connection);
        } finally {
            connection.lock.unlock();
        }
    }

    @Override // connection.ConnectionListener
    public void onConnectionFailed(outcome.ConnectResult connectResult) {
        ((connection.CompositeConnection) this.value).lock.lock();
        try {
            connection.CompositeConnection connection = (connection.CompositeConnection) this.value;
            connection.connectResult = connectResult;
            CompositeConnection.updateState(connection);
        } finally {
            ((connection.CompositeConnection) this.value).lock.unlock();
        }
    }

    @Override // connection.ConnectionListener
    public void onConnectionSuspended(int cause, boolean flag) {
        ((connection.CompositeConnection) this.value).lock.lock();
        try {
            connection.CompositeConnection connection = (connection.CompositeConnection) this.value;
            // every second suspension is forwarded, the others go to the client
            if (connection.suspendPending) {
                connection.suspendPending = false;
                CompositeConnection.resumeAfterSuspend(connection, cause, flag);
            } else {
                connection.suspendPending = true;
                connection.client.suspend(cause);
            }
        } finally {
            ((connection.CompositeConnection) this.value).lock.unlock();
        }
    }

    @Override
    public String toString() {
        // Only tag 7 prints the held JSONObject inside an ImmutableJSONObject wrapper; every other
        // tag falls back to Object.toString.
        switch (this.tag) {
            case 7:
                StringBuilder builder = new StringBuilder("ImmutableJSONObject{jsonObject=");
                builder.append((JSONObject) this.value);
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
