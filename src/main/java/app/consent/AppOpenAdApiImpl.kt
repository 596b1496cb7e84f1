/*
 * Implements AppOpenAdApi by turning callback-based consent and ad requests into suspend functions
 * and caching ready ads per ad unit id in loadedAds. load runs two suspended phases: first a
 * consent information request for the last tracked activity, then an ad request whose
 * AdLoadCallback fills the cache or reports an error. loadWith takes a cached ad and hands its
 * continuation to PendingRemoval, and clear drops the cache. Failures surface as AdException with
 * the SDK code or -1. Every resume is guarded by isActive, so a coroutine that was cancelled or
 * already resumed is left alone.
 */
package app.consent

import aa.f1_2
import aa.u_2

import android.os.RemoteException

import com.google.android.gms.internal.ads.hf_2
import com.google.android.gms.internal.ads.mj
import com.google.android.gms.internal.ads.n10
import com.google.android.gms.internal.ads.ps
import com.google.android.gms.internal.ads.t10
import com.google.android.gms.internal.ads.xk

import ic.c_2

import k9.n_2

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import app.activity.ActivityTracker

import ad.AdException
import ad.AdLoader
import ad.AppOpenAdApi
import timber.log.Timber

import ads.client.a4_2
import ads.client.k0_2
import ads.client.p_2
import ads.client.r_2
import ads.client.z3_2

class AppOpenAdApiImpl(private val consentInformationManager: ConsentManager) : AppOpenAdApi {
    /**
     * Ready ads keyed by ad unit id. AdLoadCallback writes them, load and loadWith read them, and
     * clear empties them. mutableMapOf returns a LinkedHashMap, which the cast in entries depends
     * on.
     */
    val loadedAds = mutableMapOf<String, l8.a_2>()

    /** PendingRemoval's name for [loadedAds]. */
    @JvmField
    val entries = loadedAds as LinkedHashMap<String, l8.a_2>

    companion object {
        /** PendingRemoval's form of [handleLoadError] for a failed show. */
        @JvmStatic
        fun complete(owner: AppOpenAdApiImpl, error: j8.a_2, continuation: CancellableContinuation<Unit>) =
            owner.handleLoadError(error, continuation)
    }

    /**
     * Logs the error's c, a and b as domain, code and message. It then fails the coroutine with an
     * AdException carrying message b and code a. Both AdLoadCallback and PendingRemoval, through
     * complete, route failures here.
     */
    fun handleLoadError(
        loadAdError: j8.a_2,
        continuation: CancellableContinuation<Unit>
    ) {
        val message = "AppOpenAdError domain: ${loadAdError.c}, code: ${loadAdError.a}, message: ${loadAdError.b}"
        Timber.d(message)
        if (continuation.isActive) {
            continuation.resumeWithException(
                AdException(loadAdError.b, loadAdError.a)
            )
        }
    }

    override suspend fun load(adUnitId: String) {
        val manager = consentInformationManager
        // Without a tracked activity, load throws before suspending, so neither consent nor an ad
        // is requested.
        val consentActivity = ActivityTracker.lastActivity.get()
            ?: throw AdException("Consent info cannot be requested when there is no active activity", -1)

        // First phase: the continuation goes to ConsentFormLoader and ConsentInfoCallback, and
        // this block does not resume it itself.
        suspendCancellableCoroutine<Unit> { continuation ->
            val parametersBuilder = c_2.a_2()
            parametersBuilder.a = false
            val consentInformation = u_2.a(consentActivity).b()
            // Assigned before the null check, so a null result also overwrites any earlier value
            // on the manager.
            manager.consentInformation = consentInformation
            if (consentInformation != null) {
                val parameters = c_2(parametersBuilder)
                val onSuccess = ConsentFormLoader(manager, consentActivity, continuation)
                val onFailure = ConsentInfoCallback(manager, continuation)
                synchronized(consentInformation.c) {
                    consentInformation.d = true
                }
                val requester = consentInformation.b
                requester.c.execute(z8.b_2(requester, consentActivity, parameters, onSuccess, onFailure, 2))
            }
            // ads may already be requested with the consent stored earlier
            val currentInformation = manager.consentInformation
            if (currentInformation != null && (currentInformation as f1_2).a()) {
                manager.adsInitializer.initialize(consentActivity)
            }
        }

        // Second phase: a unit id already in loadedAds resumes at once, so repeated loads reuse
        // the cached ad instead of requesting another.
        suspendCancellableCoroutine<Unit> { continuation ->

            if (loadedAds[adUnitId] != null) {
                if (continuation.isActive) {
                    continuation.resume(
                        Unit
                    )
                }
                return@suspendCancellableCoroutine
            }
            val callback = AdLoadCallback(
                this,
                adUnitId,
                continuation
            )
            // Read again because the first phase may have stayed suspended long enough for the
            // tracked activity to change.
            val activity = ActivityTracker.lastActivity.get()
            if (activity != null) {
                val adRequest = j8.e_2(j8.e_2.a_2())
                n_2.j(adUnitId, "adUnitId cannot be null.")
                n_2.e("#008 Must be called on the main UI thread.")
                mj.a(activity)
                // When both checked flags are true, the request is posted to the n10.b executor.
                // Otherwise the ad manager is built and called on the current thread.
                if (xk.d.d() as Boolean && r_2.d.c.a(mj.q9) as Boolean) {
                    n10.b.execute(l8.b_2(0, activity, adRequest, callback, adUnitId))
                } else {
                    val requestData = adRequest.a
                    val adapterCreator = ps()
                    try {
                        val adSize = a4_2.h()
                        val clientApi = p_2.f.b
                        val adManager = q8.g(clientApi, activity, adSize, adUnitId, adapterCreator)
                            .d(activity, false) as k0_2?
                        if (adManager != null) {
                            // The callback is wrapped together with the unit id before the request
                            // is sent, so results reach AdLoadCallback.
                            adManager.t1(hf_2(callback, adUnitId))
                            adManager.d2(z3_2.a(activity, requestData))
                        } else if (continuation.isActive) {
                            continuation.resumeWithException(
                                AdException("ad manager could not be created", -1)
                            )
                        }
                    } catch (e: RemoteException) {
                        t10.i("#007 Could not call remote method.", e)
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                AdException("#007 Could not call remote method.", -1)
                            )
                        }
                    }
                }
            } else {
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        AdException("ad cannot be loaded when there is no active activity", -1)
                    )
                }
            }
        }
    }

    /**
     * Fails at once when the unit id has no cached ad or no activity is tracked. Otherwise it
     * stays suspended until PendingRemoval, which holds this continuation, resumes it.
     */
    override suspend fun loadWith(adUnitId: String) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val ad = loadedAds[adUnitId]
            if (ad != null) {
                val activity = ActivityTracker.lastActivity.get()
                if (activity != null) {
                    ad.c(
                        PendingRemoval(
                            this,
                            adUnitId,
                            continuation
                        )
                    )
                    ad.d(activity)
                } else {
                    if (continuation.isActive) {
                        continuation.resumeWithException(
                            AdException("ad cannot be loaded when there is no active activity", -1)
                        )
                    }
                }
            } else {
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        AdException("The ad is not loaded", -1)
                    )
                }
            }
        }
    }

    /**
     * Each ad receives c(null) before the map is emptied. An AdLoadCallback still pending from an
     * earlier load can add an ad back afterwards.
     */
    override fun clear() {
        loadedAds.values.forEach { it.c(null) }
        loadedAds.clear()
    }
}
