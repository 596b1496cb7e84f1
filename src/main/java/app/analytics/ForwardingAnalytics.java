/*
 * Passes each s3_2 call, with its arguments unchanged, to the wrapped delegate and returns the
 * delegate's result, so every method behaves as the delegate's does.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.ads.util.s3_2;

public final class ForwardingAnalytics extends AbstractAnalytics {

    /**
     * Set once in the constructor with no null check; a null delegate surfaces as a
     * NullPointerException on the first call, not at construction.
     */
    public final s3_2 delegate;

    public ForwardingAnalytics(s3_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void o0(String adUnitId) {
        this.delegate.o0(adUnitId);
    }

    @Override
    public final void r(String adUnitId) {
        this.delegate.r(adUnitId);
    }

    @Override
    public final long b() {
        return this.delegate.b();
    }

    @Override
    public final String f() {
        return this.delegate.f();
    }

    @Override
    public final String g() {
        return this.delegate.g();
    }

    @Override
    public final String j() {
        return this.delegate.j();
    }

    @Override
    public final List p0(String origin, String name) {
        return this.delegate.p0(origin, name);
    }

    @Override
    public final Map q0(String origin, String name, boolean includeInternal) {
        return this.delegate.q0(origin, name, includeInternal);
    }

    @Override
    public final void s0(String origin, String name, Bundle params) {
        this.delegate.s0(origin, name, params);
    }

    @Override
    public final void t0(String origin, String name, Bundle params) {
        this.delegate.t0(origin, name, params);
    }

    @Override
    public final void r0(Bundle params) {
        this.delegate.r0(params);
    }

    /**
     * Returns whatever the delegate returns; with an AppMeasurementAnalytics delegate that is 25
     * for any argument.
     */
    @Override
    public final int c(String origin) {
        return this.delegate.c(origin);
    }

    @Override
    public final String k() {
        return this.delegate.k();
    }
}
