/*
 * Listener that MobileAdsInitializer hands to MobileAds.a. When a() receives a status object, it
 * logs every adapter's status on one line, then installs a new n_2 value as field g of the shared
 * s2_2 settings object.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import j8.n_2;

import java.util.ArrayList;

import app.option.b_2;
import app.option.c_2;

import ads.client.s2_2;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class InitCompleteListener implements c_2 {
    public final Context context;
    public final MobileAdsInitializer initializer;

    public InitCompleteListener(MobileAdsInitializer mobileAdsInitializer, Activity activity) {
        this.initializer = mobileAdsInitializer;
        this.context = activity;
    }

    @Override // o8.c_2
    public final void a(b_2 status) {
        MobileAdsInitializer mobileAdsInitializer = this.initializer;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(mobileAdsInitializer, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Timber.Forest log = Timber.Forest;
        log.tag("MobileAdsInitializer");
        // joinToString with separator ", ", empty prefix and postfix and limit -1 puts no cap on
        // entries, so the "..." marker never appears. Two adapters give "A (...), B (...)".
        log.i(CollectionsKt.joinToString((Iterable) status.D().entrySet(), ", ", "", "", -1, "...", AdapterStatusFormatter.instance));
        ArrayList list = new ArrayList<>();
        n_2 configuration = new n_2(list, 1);
        s2_2 settings = s2_2.c();
        settings.getClass();
        // The swap of g happens while holding the lock on settings.e, so it cannot interleave with
        // other code that locks that object.
        synchronized (settings.e) {
            n_2 previous = settings.g;
            settings.g = configuration;
            if (settings.f != null) {
                previous.getClass();
            }
        }
    }
}
