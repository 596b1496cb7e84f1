/*
 * Starts an ad load for an ad unit. load checks its arguments and the calling thread, then either
 * hands the work to n10.b as a kind-0 LoadTask or runs the same steps inline. The inline steps
 * build a jz and pass a request parcel and an iz wrapping the callback to that jz's a. Subclasses
 * supply settings and showing.
 */
package app.ads;

import adsdk.AdSettings;
import adsdk.LoadRequest;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import client.ClientConfig;
import client.RequestParcels;

import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.n10;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.xk;

import common.Checks;

public abstract class AdLoader {
	public abstract AdSettings getSettings();

	public abstract void show(Activity context);

	public static void load(
		final Context context,
		final String adUnitId,
		final LoadRequest request,
		final gs0 loadCallback) {

		if (context == null) {
			throw new NullPointerException("Context cannot be null.");
		}
		if (adUnitId == null) {
			throw new NullPointerException("AdUnitId cannot be null.");
		}
		Checks.checkMainThread("#008 Must be called on the main UI thread.");

		mj.a(context);
		if ((Boolean) xk.k.d() && (Boolean) ClientConfig.instance.flags.read(mj.q9)) {
			n10.b.execute(new LoadTask(context, adUnitId, request, loadCallback, 0));
			return;
		}

		// On the inline path a null ad.a returns without sending anything, and a RemoteException
		// is only logged; an IllegalStateException, which the task path catches, reaches the
		// caller here.
		var ad = new jz(context, adUnitId);
		final var requestData = request.data;

		try {
			var service = ad.a;
			if (service == null) return;

			service.v1(RequestParcels.create(ad.b, requestData), new iz(loadCallback, ad));
		} catch(RemoteException e) {
			t10.i("#007 Could not call remote method.", e);
		}
	}
}
