/*
 * Runs one of several deferred calls chosen by kind, with four untyped fields cast back in run.
 * Kind 0 repeats the inline ad load from AdLoader.load on whatever thread runs the task, and kinds
 * 1 to 3 forward their fields to other calls. Every other kind, including the 4 set by the typed
 * constructor, fills an InstallationInfo for a LogEventImpl and sends it through the logger's
 * transport. Fields must match the types their kind casts to, or run throws ClassCastException.
 */
package app.ads;

import adsdk.LoadRequest;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.Pair;

import client.RequestParcels;

import com.google.android.gms.internal.ads.bf2;
import com.google.android.gms.internal.ads.gf2;
import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.hf2;
import com.google.android.gms.internal.ads.ix0;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.o01;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.ta1;
import com.google.android.gms.internal.ads.te2;
import com.google.android.gms.internal.ads.v92;
import com.google.android.gms.internal.ads.ye2;

import common.Checks;

import java.util.Arrays;
import java.util.Locale;

import locale.LocaleSet;
import locale.SystemLocaleList;

import support.InstallationInfo;

import telemetry.EventLogger;
import telemetry.FrozenList;
import telemetry.FrozenLists;
import telemetry.HeartbeatInfo;
import telemetry.LogEvent;
import telemetry.LogEventImpl;
import telemetry.PlatformInfo;

public final class LoadTask implements Runnable {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Used for the logging case; kind 4 falls to the default branch of run.
	 */
	public LoadTask(EventLogger first, LogEventImpl second, HeartbeatInfo third, String fourth) {
		this.kind = 4;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * For example AdLoader passes (context, adUnitId, request, callback, 0), leaving
	 * first=context, second=request, third=callback and fourth=adUnitId, which is how case 0 reads
	 * them.
	 */
	public LoadTask(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.first = first;
		// The second argument is kept in "fourth"; the last two shift down by one.
		this.fourth = second;
		this.second = third;
		this.third = fourth;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
				var context = (Context) first;
				var adUnitId = (String) fourth;
				var request = (LoadRequest) second;
				var loadCallback = (gs0) third;

				// An IllegalStateException from building or calling the jz is reported through
				// mw.c(context) instead of escaping run.
				try {
					var ad = new jz(context, adUnitId);
					final var requestData = request.data;

					try {
						var service = ad.a;
						// A null a ends the task without sending the request.
						if (service == null) return;

						service.v1(RequestParcels.create(ad.b, requestData), new iz(loadCallback, ad));
					} catch (RemoteException e) {
						t10.i("#007 Could not call remote method.", e);
					}
				} catch (IllegalStateException e) {
					mw.c(context).a("RewardedInterstitialAd.load", e);
				}
				break;
			case 1:
				var adResponse = (ta1) fourth;
				((o01) first).d.c(adResponse, (ka1) second, (ix0) third);
				break;
			// fourth holds a Pair whose first is the Integer and whose second is the bf2.
			case 2:
				((v92) first).v.h.c(
					(Integer) ((Pair<?, ?>) fourth).first,
					(bf2) ((Pair<?, ?>) fourth).second,
					(te2) second,
					(ye2) third);
				break;
			case 3:
				((hf2) fourth)
					.d(
						0,
						((gf2) first).a,
						(te2) second,
						(ye2) third);
				break;
			default:
				var firebaseInstallationsApi = (EventLogger) first;
				var installationIdPromise = (LogEvent) second;
				var heartbeatInfo = (HeartbeatInfo) third;
				var appId = (String) fourth;
				// getClass() here only forces a NullPointerException when first is null.
				firebaseInstallationsApi.getClass();
				var builder = ((LogEventImpl) installationIdPromise).builder;
				builder.v = heartbeatInfo;

				String appVersion;
				// The version comes from builder.u when it is a PlatformInfo with a non-empty
				// version; a missing PlatformInfo or a null or empty version gives "NA".
				var _platformInfo = (PlatformInfo) builder.u;
				if (_platformInfo != null) {
					appVersion = _platformInfo.version;
					if (appVersion != null && !appVersion.isEmpty()) {
						Checks.checkNotEmpty(appVersion);
					} else {
						appVersion = "NA";
					}
				} else {
					appVersion = "NA";
				}

				var installationInfo = new InstallationInfo();
				installationInfo.appName = firebaseInstallationsApi.appName;
				installationInfo.packageName = firebaseInstallationsApi.packageName;

				// The system language tags are collected once and cached for all events.
				FrozenList languages;
				// Locking on the class lets concurrent runs build the list only once; while
				// cachedLanguages stays set, later runs reuse it and do not reread the system
				// locales.
				synchronized (EventLogger.class) {
					languages = EventLogger.cachedLanguages;
					if (languages == null) {
						LocaleSet locales = SystemLocaleList.getLocales(Resources.getSystem().getConfiguration());
						Object[] tags = new Object[4];
						int count = 0;
						for (int index = 0; index < locales.size(); index++) {
							Locale locale = locales.get(index);
							String tag = locale.toLanguageTag();
							int required = count + 1;
							int capacity = tags.length;
							if (capacity < required) {
								// Grows by half plus one: the fifth tag needs 5 slots, so capacity
								// 4 becomes 4+2+1=7, and the eighth turns 7 into 11. A negative
								// result from int overflow is clamped to Integer.MAX_VALUE.
								int newCapacity = capacity + (capacity >> 1) + 1;
								if (newCapacity < required) {
									int highestOneBit = Integer.highestOneBit(required - 1);
									newCapacity = highestOneBit + highestOneBit;
								}
								if (newCapacity < 0) {
									newCapacity = Integer.MAX_VALUE;
								}
								tags = Arrays.copyOf(tags, newCapacity);
							}
							tags[count] = tag;
							count = required;
						}
						// count is passed with the array because the slots past it are spare
						// capacity.
						languages = FrozenLists.fromArray(count, tags);
						EventLogger.cachedLanguages = languages;
					}
				}
				installationInfo.languages = languages;
				installationInfo.enabled = Boolean.TRUE;
				installationInfo.appVersion = appVersion;
				installationInfo.appId = appId;

				// A present cached identifier wins; otherwise identifierSource is asked on each
				// run.
				installationInfo.identifier =
					(firebaseInstallationsApi.cachedIdentifier.isPresent()
						? (String) firebaseInstallationsApi.cachedIdentifier.get()
						: firebaseInstallationsApi.identifierSource.get());

				installationInfo.eventCode = Integer.valueOf(10);
				installationInfo.config = firebaseInstallationsApi.config;

				((LogEventImpl) installationIdPromise).info = installationInfo;

				firebaseInstallationsApi.transport.send(installationIdPromise);
		}
	}
}
