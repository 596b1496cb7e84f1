/*
 * Runnable that carries one of four jobs, picked by type and fed from the untyped target, name,
 * payload and extra fields. Type 0 repeats the app open ad load without the x2 call. Type 1 passes
 * name, payload and extra to `client.G.a`. Type 2 fills an i8_2 record for a logged event and
 * hands the event to `logger.c`. Any other type, such as the 3 set by one constructor, turns a
 * Bundle into an r_2 through S0 and passes it to e. The casts in run succeed only when type
 * matches what the fields hold.
 */
package ads.appopen2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.hf_2;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.nb0;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.t10;

import collect.proto.ca_2;
import collect.proto.g9_2;
import collect.proto.i8_2;
import collect.proto.j8_2;
import collect.proto.l9_2;
import collect.proto.n6_2;
import collect.proto.n9_2;
import collect.proto.s7_2;
import collect.proto.w2_2;
import collect.proto.w9_2;
import collect.proto.x9_2;
import collect.proto.z9_2;

import j8.e_2;

import java.util.Locale;

import k9.h_2;

import app.ads.util.c5_2;
import app.ads.util.j5_2;
import app.ads.util.r_2;

import ads.client.a4_2;
import ads.client.g;
import ads.client.j2_2;
import ads.client.k0_2;
import ads.client.n_2;
import ads.client.p_2;
import ads.client.z3_2;

import s8.z_2;

public final class BackgroundTask implements Runnable
{
    /**
     * Picks the branch in run: 0, 1 and 2 have their own cases, and every other value goes to the
     * default branch.
     */
    public final int type;
    public final Object target;
    public final String name;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        int type = this.type;
        // Index for the locale loop in case 2; it starts at 0 for each run.
        int i = 0;
        switch(type) {
            case 0:
                // Case 0 expects target to be a Context, name an ad unit id, payload an e_2 and
                // extra a LoadCallback; any other object throws ClassCastException.
                Context context = (Context)target;
                String addUnitId = name;
                e_2 request = (e_2)payload;
                AppOpenAdLoader.LoadCallback callback = (AppOpenAdLoader.LoadCallback)extra;
                try {
                    j2_2 adConfig = request.a;
                    ps listenerHolder = new ps();
                    try {
                        if (false) {
                            throw new RemoteException();
                        }
                        a4_2 adSizeInfo = a4_2.h();
                        n_2 service = p_2.f.b;
                        service.getClass();
                        k0_2 adManager = (k0_2)new g(service, context, adSizeInfo, addUnitId, listenerHolder).d(context, false);
                        // Unlike the loader paths, no x2 call is made before t1 and d2.
                        if (adManager != null) {
                            adManager.t1(new hf_2(callback, addUnitId));
                            adManager.d2(z3_2.a(context, adConfig));
                        }
                    } catch (RemoteException e) {
                        t10.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    mw.c(context).a("AppOpenAd.load", e);
                }

                break;
            case 1:
                // Case 1 expects target to be a c_2, payload a String and extra an fq0.
                y8.c_2 client = (y8.c_2)target;
                String s = (String)payload;
                fq0 data = (fq0)extra;
                client.G.a(name, s, data);
                break;
            case 2:
                l9_2 logger = (l9_2)target;
                g9_2 event = (g9_2)payload;
                n6_2 eventType = (n6_2)extra;
                String eventLabel = name;
                logger.getClass();
                n9_2 loggedEvent = (n9_2)event;
                z_2 eventHolder = loggedEvent.a;
                // eventType comes from extra, which the three-argument logger constructor sets to
                // INPUT_IMAGE_CONSTRUCTION.
                eventHolder.w = eventType;
                j8_2 options = (j8_2)eventHolder.v;
                String info;
                // info falls back to "NA" when options is null or when its d is null or empty.
                if (options != null) {
                    // Static read that only triggers class initialization.
                    int stringsInit = w2_2.a;
                    info = options.d;
                    if (info != null && !info.isEmpty()) {
                        Preconditions.checkNotNull(info);
                    } else {
                        info = "NA";
                    }
                } else {
                    info = "NA";
                }
                i8_2 eventInfo = new i8_2();
                eventInfo.a = logger.a;
                eventInfo.b = logger.b;
                ca_2 languageTags;
                // Locking on l9_2.class lets only one thread build and store `l9_2.j`. Later runs
                // reuse the cached list, so locale changes after the first build are not picked
                // up.
                synchronized (l9_2.class) {
                    // Device language tags are built once and cached.
                    languageTags = l9_2.j;
                    if (languageTags == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        s7_2 tagBuilder = new w9_2();
                        for (; i < locales.size(); i++) {
                            Locale locale = locales.get(i);
                            h_2 loggerInit = se.c_2.a;
                            String tag = locale.toLanguageTag();
                            tag.getClass();
                            // Each tag is written at index c and c then grows by one, so the tags
                            // keep the order of the locale list.
                            tagBuilder.a(tagBuilder.c + 1);
                            ((Object[])tagBuilder.b)[tagBuilder.c++] = tag;
                        }
                        tagBuilder.d = true;
                        Object[] tagArray = (Object[])tagBuilder.b;
                        int tagCount = tagBuilder.c;
                        x9_2 listInit = z9_2.v;
                        // With no locales, the shared `ca_2.y` is used instead of allocating a new
                        // ca_2.
                        if (tagCount == 0) {
                            languageTags = ca_2.y;
                        } else {
                            languageTags = new ca_2(tagCount, tagArray);
                        }
                        l9_2.j = languageTags;
                    }
                }
                eventInfo.e = languageTags;
                eventInfo.h = Boolean.TRUE;
                eventInfo.d = info;
                eventInfo.c = eventLabel;
                eventInfo.f = logger.f.n() ? (String)logger.f.j() : logger.d.a();
                // The Integer.MAX_VALUE mask clears the sign bit, so the value is never negative;
                // 10 stays 10.
                eventInfo.j = Integer.valueOf(10).intValue() & Integer.MAX_VALUE;
                eventInfo.k = logger.h;
                loggedEvent.b = eventInfo;
                // event and loggedEvent are the same object, so c receives the event with b
                // already filled in.
                logger.c.a(event);
                break;
            default:
                // The default branch expects target to be a String event name, payload a Bundle
                // and extra an nb0; name is passed to e as its second argument.
                nb0 eventSource = (nb0)extra;
                j5_2 converter = ((c5_2)eventSource.v).O();
                String eventName = (String)target;
                Bundle params = (Bundle)payload;
                ((q9.c_2)((c5_2)eventSource.v).A()).getClass();
                // The timestamp is taken when the task runs, not when it was built, and the origin
                // is always "auto".
                r_2 eventParcel = converter.S0(eventName, params, "auto", System.currentTimeMillis(), false);
                c5_2 measurement = (c5_2)eventSource.v;
                Preconditions.checkNotNull(eventParcel);
                measurement.e(eventParcel, name);
                break;
        }
        return;
    }

    /**
     * o goes to target, o2 to payload, o3 to extra and str to name. The type argument decides how
     * run casts them.
     */
    public BackgroundTask(int type, Object o, Object o2, Object o3, String str)
    {
        this.type = type;
        this.target = o;
        this.name = str;
        this.payload = o2;
        this.extra = o3;
    }

    /**
     * Builds a default-branch task with the event name "_err" and the given bundle.
     */
    public BackgroundTask(nb0 eventSource, String str, Bundle bundle)
    {
        type = 3;
        extra = eventSource;
        name = str;
        target = "_err";
        payload = bundle;
    }

    /**
     * Builds a type 2 task whose event type is always INPUT_IMAGE_CONSTRUCTION, whatever the
     * event.
     */
    public BackgroundTask(l9_2 logger, n9_2 event, String str)
    {
        n6_2 eventType = n6_2.INPUT_IMAGE_CONSTRUCTION;
        type = 2;
        target = logger;
        payload = event;
        extra = eventType;
        name = str;
    }
}
