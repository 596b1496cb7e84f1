/*
 * An object with five untyped slots, used along two separate paths. As j9.m_2, F casts the slots
 * to an install client, a listener reference, a status listener, a request and an availability
 * request. It wraps them with the task source in ModuleInstallCallbacks and sends them to the
 * module install service as transaction 2. As te0, c and d set signals and settings in chained
 * calls, and f builds a t80 from all five slots. Before F or f runs, each slot must hold the type
 * that path casts it to, or the cast throws ClassCastException.
 */
package app.module;

import android.os.Parcel;

import ca.FragmentViewModelDelegates;

import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.nb0;
import com.google.android.gms.internal.ads.s91;
import com.google.android.gms.internal.ads.t80;
import com.google.android.gms.internal.ads.te0;
import com.google.android.gms.internal.ads.we0;
import com.google.android.gms.internal.ads.y70;
import com.google.android.gms.internal.ads.z81;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.util.AdUtils;

import app.util.AppUtils;

import s9.ViewModelScopes;

public final class ModuleRequestBuilder implements j9.m_2, te0 {
    /**
     * Each slot's type depends on the path: signals is an AtomicReference in F and an s91 in f,
     * settings is n9.a_2 or z81, config is ModuleAvailabilityInfo or ai0, and tracker is
     * ModuleAvailabilityRequest or we0.
     */
    public Object signals;
    public Object settings;
    public Object config;
    public Object tracker;
    /**
     * Cast to ModuleInstallClient in F and to y70 in f; the one-argument constructor fills only
     * this slot.
     */
    public Object provider;

    public ModuleRequestBuilder() {
    }

    public ModuleRequestBuilder(y70 y70Var) {
        this.provider = y70Var;
    }

    // Writes the callbacks, the request and the listener binder, then sends transaction 2 to the service
    @Override
    public final void F(com.google.android.gms.common.api.a_2.e_2 client, Object taskSource) {
        ModuleInstallClient installClient = (ModuleInstallClient) this.provider;
        AtomicReference listenerRef = (AtomicReference) this.signals;
        n9.a_2 statusListener = (n9.a_2) this.settings;
        ModuleAvailabilityInfo request = (ModuleAvailabilityInfo) this.config;
        ModuleAvailabilityRequest availabilityRequest = (ModuleAvailabilityRequest) this.tracker;
        k9.b_2 serviceClient = (ModuleServiceClient) client;
        oa.k_2 completion = (oa.k_2) taskSource;
        // A new callbacks object is made on every call, from the slots plus the completion taken
        // from the task source.
        ModuleInstallCallbacks callbacks = new ModuleInstallCallbacks(installClient, listenerRef, completion, statusListener);
        x9.a_2 service = (ModuleServiceProxy) serviceClient.C();
        Parcel parcel = service.r();
        // Writes callbacks, request and availability request in this order, which must match the
        // order in which the service reads transaction 2.
        x9.b_2.d(parcel, callbacks);
        x9.b_2.c(parcel, request);
        x9.b_2.d(parcel, availabilityRequest);
        service.l0(parcel, 2);
    }

    @Override
    public final te0 c(s91 s91Var) {
        // Overwrites any earlier value and returns this, so c, d and f can be chained.
        this.signals = s91Var;
        return this;
    }

    @Override
    public final te0 d(z81 z81Var) {
        this.settings = z81Var;
        return this;
    }

    @Override
    public final t80 f() {
        // config and tracker are handed to Q together with their classes before the t80 is built.
        // The other collaborators are created fresh here, so every call to f returns a separate
        // t80.
        FragmentViewModelDelegates.Q(ai0.class, (ai0) this.config);
        FragmentViewModelDelegates.Q(we0.class, (we0) this.tracker);
        return new t80((y70) this.provider, new ViewModelScopes(), new qg.c0_2(null), new AdUtils(), new AppUtils(null), (ai0) this.config, (we0) this.tracker, new nb0(15), (s91) this.signals, (z81) this.settings);
    }
}
