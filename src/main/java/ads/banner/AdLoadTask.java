/*
 * A Runnable that packs the arguments of one of three jobs into six untyped fields and, when run,
 * casts them back according to taskType. Type 0 builds an hw from a context, size, optional
 * request parcel and unit id and hands the callback to its q method. Type 1 initializes a
 * mediation adapter, or notifies the listener at once for one specific adapter class name. Any
 * other value requests a consent update, stores the parsed statuses and form config, then reports
 * to the listeners. The casts in run only hold if the caller used the constructor and type code
 * that match the objects passed.
 */
package ads.banner;

import consent.ConsentException;
import consent.ConsentResponse;
import consent.ConsentResult;
import consent.ConsentStorage;
import consent.ConsentUpdater;
import consent.DeviceIds;
import consent.FormConfig;
import consent.FormStore;
import consent.ResponseParser;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.datastore.preferences.protobuf.m_2;

import com.google.android.gms.internal.ads.fk1;
import com.google.android.gms.internal.ads.hb1;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.ie1;
import com.google.android.gms.internal.ads.ir0;
import com.google.android.gms.internal.ads.jr0;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.internal.ads.ya1;

import ump.ConsentInfo;
import ump.RequestParameters;

import ads.AdRequest;
import ads.AdSize;

import java.util.ArrayList;
import java.util.List;

import common.BaseListener;

import ads.client.AdRequestParcel;

import tasks.ListenerTask;

import dispatch.DispatchTask;

/**
 * Runnable that performs one of several tasks, selected by taskType.
 */
public final class AdLoadTask implements Runnable {

    /**
     * Field names fit type 0 only; types 1 and default reuse the same fields for other arguments,
     * as the casts in run show.
     */
    public final int taskType;
    public final Object context;
    public final Object adUnitId;
    public final Object adSize;
    public final Object adRequest;
    public final Object adLoadCallback;

    /**
     * Fixes taskType to 1 and stores initializer in context, the class name in adUnitId, the
     * listener in adSize, the adapter in adRequest and the configurations in adLoadCallback. run
     * casts the listener to nq, so the ir0 given here must also be an nq, or a ClassCastException
     * follows.
     */
    public AdLoadTask(jr0 initializer, String adapterClassName, ir0 listener, hb1 adapter, ArrayList configurations) {
        this.taskType = 1;
        this.context = initializer;
        this.adUnitId = adapterClassName;
        this.adSize = listener;
        this.adRequest = adapter;
        this.adLoadCallback = configurations;
    }

    /**
     * The parameter order differs from the field order, and adUnitId comes fourth, typed
     * BaseListener. Type 0 casts it to String, so callers pass null there; the default task reads
     * it as the success listener.
     */
    public AdLoadTask(Object context, Object adSize, Object adRequest, BaseListener adUnitId, Object adLoadCallback, int taskType) {
        this.taskType = taskType;
        this.context = context;
        this.adSize = adSize;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // Create ad with callback.
                AdRequest request = (AdRequest) adRequest;
                // A null request gives a null parcel instead of throwing.
                AdRequestParcel parcel = request == null ? null : request.requestParcel;
                hw adLoader = new hw((Context) context, (AdSize) adSize, parcel, (String) adUnitId);
                adLoader.q((m_2) adLoadCallback);
                return;
            }
            case 1: {
                // Initialize a mediation adapter.
                jr0 initializer = (jr0) context;
                String adapterClassName = (String) adUnitId;
                nq listener = (nq) adSize;
                hb1 adapter = (hb1) adRequest;
                List configurations = (List) adLoadCallback;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The reference check settles the case where the literal itself is passed;
                    // equals catches equal strings built elsewhere. A null name fails both checks
                    // and takes the adapter path.
                    if (adapterClassName != "com.google.ads.mediation.admob.AdMobAdapter"
                            && (adapterClassName == null || !adapterClassName.equals("com.google.ads.mediation.admob.AdMobAdapter"))) {
                        // When g holds no Context, the fallback f is handed to the adapter
                        // instead.
                        Context adapterContext = (Context) initializer.g.get();
                        adapter.b(adapterContext == null ? initializer.f : adapterContext, listener, configurations);
                    } else {
                        // For the matched class name, no adapter call is made and the listener's e
                        // method is called directly.
                        listener.e();
                    }
                } catch (ya1 notImplemented) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.E("Failed to initialize adapter. " + adapterClassName + " does not implement the initialize() method.");
                    } catch (RemoteException e) {
                        t10.e("", e);
                    }
                } catch (RemoteException e) {
                    throw new fk1(e);
                }
                return;
            }
            default: {
                // Request a consent information update.
                ConsentUpdater updater = (ConsentUpdater) context;
                Activity activity = (Activity) adSize;
                RequestParameters parameters = (RequestParameters) adRequest;
                ConsentInfo.SuccessListener successListener = (ConsentInfo.SuccessListener) adUnitId;
                ConsentInfo.FailureListener failureListener = (ConsentInfo.FailureListener) adLoadCallback;
                ConsentStorage storage = updater.storage;
                Handler mainHandler = updater.mainHandler;
                try {
                    // Logs this device's hashed id so a developer can register it as a debug
                    // device.
                    Log.i("UserMessagingPlatform",
                            "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\"" + DeviceIds.hashedDeviceId(updater.application)
                            + "\") to set this as a debug device.");
                    // A ConsentException from the request or the parsing skips every store below
                    // and is posted to failureListener on mainHandler.
                    ConsentResponse response = updater.sendRequest(updater.requestFactory.create(activity, parameters));
                    y60 metadata = updater.metadata;
                    ConsentResult result = new ResponseParser(metadata, response).parse();
                    int consentStatus = result.consentStatus;
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // both statuses are readable before success is dispatched.
                    storage.preferences.edit().putInt("consent_status", consentStatus).apply();
                    int requirementStatus = result.privacyOptionsRequirementStatus;
                    // The requirement status is stored as the string returned by t, not as an int.
                    storage.preferences.edit().putString("privacy_options_requirement_status", androidx.activity.e_2.t(requirementStatus)).apply();
                    FormStore formStore = updater.formStore;
                    FormConfig formConfig = result.formConfig;
                    // The form config is published before success is reported, so listeners see
                    // the new config.
                    formStore.currentConfig.set(formConfig);
                    // Success goes out on backgroundExecutor through ie1, while failures are
                    // posted to mainHandler.
                    updater.executors.backgroundExecutor.execute(new ie1(updater, successListener, result, 2));
                } catch (ConsentException exception) {
                    mainHandler.post(new DispatchTask(failureListener, 11, exception));
                } catch (RuntimeException e) {
                    String message = "Caught exception when trying to request consent info update: "
                            .concat(String.valueOf(Log.getStackTraceString(e)));
                    ConsentException exception = new ConsentException(message, 1);
                    mainHandler.post(new ListenerTask(failureListener, 13, exception));
                }
                return;
            }
        }
    }
}
