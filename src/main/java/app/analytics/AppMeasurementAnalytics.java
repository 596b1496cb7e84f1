/*
 * Adapts a v2_2 instance to the s3_2 calls by reading its sub-objects and delegating to them.
 * Reads of user properties hand a task and an AtomicReference to the u2 executor in field D, then
 * read the reference once N returns. Those reads refuse to schedule anything when executor.T() or
 * e_2.d() is true, returning empty collections instead. Event and bundle calls stamp their data
 * with System.currentTimeMillis(), while ad unit calls use SystemClock.elapsedRealtime().
 */
package app.analytics;

import aa.e_2;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.gg_2;
import com.google.android.gms.internal.ads.nb0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import k9.n_2;

import app.ads.util.b4_2;
import app.ads.util.f5_2;
import app.ads.util.j5_2;
import app.ads.util.l3_2;
import app.ads.util.r0_2;
import app.ads.util.r3_2;
import app.ads.util.u2;
import app.ads.util.v2_2;
import app.ads.util.w1;
import app.ads.util.x3_2;

import q0.b_2;

public final class AppMeasurementAnalytics extends AbstractAnalytics {

    public final v2_2 measurement;
    /**
     * Taken from measurement.J once at construction and used by p0, c, f, g, j, k, q0, r0 and s0;
     * the other methods read measurement directly.
     */
    public final r3_2 eventHandler;

    public AppMeasurementAnalytics(v2_2 measurement) {
        n_2.i(measurement);
        this.measurement = measurement;
        r3_2 eventHandler1 = measurement.J;
        v2_2.f(eventHandler1);
        this.eventHandler = eventHandler1;
    }

    @Override
    public final long b() {
        // Returns O0() of the j5_2 held in measurement.F, after passing it to v2_2.e.
        j5_2 utils2 = measurement.F;
        v2_2.e(utils2);
        return utils2.O0();
    }

    @Override
    public final List p0(String origin, String name) {
        r3_2 eventHandler = this.eventHandler;
        u2 executor = ((v2_2) eventHandler.v).D;
        v2_2.g(executor);
        ArrayList result;
        // When executor.T() is true, logs the worker-thread message and returns a new empty list
        // without scheduling the task.
        if (executor.T()) {
            w1 logger = ((v2_2) eventHandler.v).C;
            v2_2.g(logger);
            logger.A.a("Cannot get conditional user properties from analytics worker thread");
            result = new ArrayList(0);
        } else {
            ((v2_2) eventHandler.v).getClass();
            // The getClass() call above has no effect beyond throwing NullPointerException when
            // eventHandler.v is null; e_2.d() being true is logged as the main thread and also
            // gives an empty list.
            if (e_2.d()) {
                w1 logger = ((v2_2) eventHandler.v).C;
                v2_2.g(logger);
                logger.A.a("Cannot get conditional user properties from main thread");
                result = new ArrayList(0);
            } else {
                AtomicReference reference = new AtomicReference();
                u2 executor3 = ((v2_2) eventHandler.v).D;
                v2_2.g(executor3);
                // gg_2 receives the handler, the reference and both filters; N is given 5000L and
                // a label, and the list is read from the reference after N returns.
                executor3.N(reference, 5000L, "get conditional user properties",
                        new gg_2(eventHandler, reference, origin, name));
                List list = (List) reference.get();
                ArrayList list2;
                // A null reference value is logged as a timeout and yields a new empty list;
                // otherwise the list is passed through j5_2.T.
                if (list == null) {
                    w1 logger = ((v2_2) eventHandler.v).C;
                    v2_2.g(logger);
                    logger.A.b(null, "Timed out waiting for get conditional user properties");
                    list2 = new ArrayList();
                } else {
                    list2 = j5_2.T(list);
                }

                result = list2;
            }
        }

        return result;
    }

    @Override
    public final int c(String name) {
        nb0 eventHandler = this.eventHandler;
        eventHandler.getClass();
        n_2.f(name);
        ((v2_2) eventHandler.v).getClass();
        // Returns 25 for every name; name only goes to n_2.f first, and the getClass() call fails
        // only if eventHandler.v is null.
        return 25;
    }

    @Override
    public final String f() {
        // Current value of eventHandler.B cast to String; k() returns the same value.
        return (String) this.eventHandler.B.get();
    }

    @Override
    public final String g() {
        b4_2 appMetadata = ((v2_2) this.eventHandler.v).I;
        v2_2.f(appMetadata);
        x3_2 screenRecord = appMetadata.x;
        // Field b of appMetadata.x, or null when x is null; j() returns field a of the same object
        // instead.
        return screenRecord == null ? null : screenRecord.b;
    }

    @Override
    public final String j() {
        b4_2 appMetadata = ((v2_2) this.eventHandler.v).I;
        v2_2.f(appMetadata);
        x3_2 screenRecord = appMetadata.x;
        return screenRecord == null ? null : screenRecord.a;
    }

    @Override
    public final String k() {
        return (String) this.eventHandler.B.get();
    }

    @Override
    public final Map q0(String origin, String name, boolean includeInternal) {
        r3_2 eventHandler = this.eventHandler;
        u2 executor = ((v2_2) eventHandler.v).D;
        v2_2.g(executor);
        w1 logger;
        String message;
        // The worker-thread check, the main-thread check and a null task result all end in the
        // immutable Collections.emptyMap(); only the timeout log includes includeInternal.
        if (executor.T()) {
            logger = ((v2_2) eventHandler.v).C;
            v2_2.g(logger);
            message = "Cannot get user properties from analytics worker thread";
            logger.A.a(message);
        } else {
            ((v2_2) eventHandler.v).getClass();

            if (!e_2.d()) {
                AtomicReference reference = new AtomicReference();
                u2 executor3 = ((v2_2) eventHandler.v).D;
                v2_2.g(executor3);
                executor3.N(reference, 5000L, "get user properties",
                        new l3_2(eventHandler, reference, origin, name, includeInternal));
                List properties = (List) reference.get();
                if (properties != null) {
                    // Capacity matches the property count, and properties whose h() is null are
                    // skipped, so three properties with one null value give a two-entry map keyed
                    // by each v. A repeated v keeps the later value.
                    b_2 arrayMap = new b_2(properties.size());
                    for (f5_2 property : (List<f5_2>) properties) {
                        Object value = property.h();
                        if (value != null) {
                            arrayMap.put(property.v, value);
                        }
                    }

                    return arrayMap;
                }

                logger = ((v2_2) eventHandler.v).C;
                v2_2.g(logger);
                message = "Timed out waiting for handle get user properties, includeInternal";
                Boolean includeInternalValue = includeInternal;
                logger.A.b(includeInternalValue, message);
            } else {
                logger = ((v2_2) eventHandler.v).C;
                v2_2.g(logger);
                message = "Cannot get user properties from main thread";
                logger.A.a(message);
            }
        }

        return Collections.emptyMap();
    }

    @Override
    public final void t0(String origin, String name, Bundle params) {
        // Reads measurement.J afresh instead of the cached eventHandler field and passes origin,
        // name and params to its L method unchanged.
        r3_2 eventHandler = this.measurement.J;
        v2_2.f(eventHandler);
        eventHandler.L(origin, name, params);
    }

    @Override
    public final void r0(Bundle params) {
        r3_2 eventHandler = this.eventHandler;
        ((v2_2) eventHandler.v).H.getClass();
        // H is only null-checked through getClass(); the bundle goes to T with the current wall
        // clock time.
        eventHandler.T(params, System.currentTimeMillis());
    }

    @Override
    public final void s0(String origin, String name, Bundle params) {
        r3_2 eventHandler = this.eventHandler;
        ((v2_2) eventHandler.v).H.getClass();
        // Same timestamping as r0, with both boolean arguments to N set to true.
        eventHandler.N(origin, name, params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void o0(String adUnitId) {
        v2_2 measurement = this.measurement;
        r0_2 exposureTracker = measurement.i();
        measurement.H.getClass();
        // elapsedRealtime() counts from boot and ignores wall clock changes; o0 passes it to K and
        // r passes it to J of the tracker from measurement.i().
        exposureTracker.K(adUnitId, SystemClock.elapsedRealtime());
    }

    @Override
    public final void r(String adUnitId) {
        v2_2 measurement = this.measurement;
        r0_2 exposureTracker = measurement.i();
        measurement.H.getClass();
        exposureTracker.J(adUnitId, SystemClock.elapsedRealtime());
    }
}
