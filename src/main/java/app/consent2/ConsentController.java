/*
 * Packs many unrelated small behaviours into one class: the type tag and two untyped slots, first
 * and second, are set by whichever constructor is used, and each method casts those slots to the
 * types it needs. Methods w, e and h switch on type, while the rest assume the slot layout of one
 * particular constructor. The behaviours include showing a consent form in a full-screen dialog,
 * sending JSON events, a name-to-handler table for evaluating call nodes, a reflective extension
 * lookup, a lazily built cache directory File, and folding a list of futures into one chain.
 */
package app.consent2;

import consentform.ConsentFailure;
import consentform.FormActivityCallbacks;
import consentform.RecordingRightViewHolder;
import consentform.ThreadChecks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import callbacks.IndexedCallback;

import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.b72;
import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.cu1;
import com.google.android.gms.internal.ads.d00;
import com.google.android.gms.internal.ads.d72;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.dp1;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.e11;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.eh2;
import com.google.android.gms.internal.ads.en0;
import com.google.android.gms.internal.ads.fh2;
import com.google.android.gms.internal.ads.fp1;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.gd0;
import com.google.android.gms.internal.ads.hd0;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.jd0;
import com.google.android.gms.internal.ads.k11;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.kh2;
import com.google.android.gms.internal.ads.kr1;
import com.google.android.gms.internal.ads.l21;
import com.google.android.gms.internal.ads.ma1;
import com.google.android.gms.internal.ads.mb_2;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.mt1;
import com.google.android.gms.internal.ads.nc1;
import com.google.android.gms.internal.ads.o50;
import com.google.android.gms.internal.ads.oa2;
import com.google.android.gms.internal.ads.og_2;
import com.google.android.gms.internal.ads.ou0;
import com.google.android.gms.internal.ads.pa2;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.ro1;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.t60;
import com.google.android.gms.internal.ads.uw;
import com.google.android.gms.internal.ads.w40;
import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.internal.ads.xm1;
import com.google.android.gms.internal.ads.ye2;
import com.google.android.gms.internal.ads.ym1;
import com.google.android.gms.internal.ads.ze0;
import com.google.android.gms.internal.ads.zg2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;

import collect.proto.FragmentNavigation;

import consent.ConsentError;
import consent.DismissListener;
import consent.MessageRightHintViewHolder;

import futures.FutureResult;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.TranslatingLeftViewHolder;

import remote.WrappedObject;

/**
 * A method whose casts do not match the constructor that built the instance fails with a
 * ClassCastException, so each caller must stick to the methods that fit its own slot layout.
 */
public class ConsentController implements MessageRightViewHolder, c9_2, d00, mt1, dp1, ro1, nc1, k11, fh2, MessageRightHintViewHolder, z_2 {
    // Selects which of the merged behaviours this instance performs.
    public final int type;
    /**
     * Not final because getCacheDir fills it in lazily on first use.
     */
    public Object first;
    public final Object second;

    /**
     * Type 19: first becomes the handler map and second the fallback handler, both read by
     * evaluate, and the register calls below fill the map.
     */
    public ConsentController() {
        this.type = 19;
        this.first = new HashMap();
        this.second = new b0_2();
        // Registration order matters, since register replaces any earlier handler stored under the
        // same code.
        register(new t_2());
        register(new v_2());
        register(new w_2(0));
        register(new y_2());
        register(new w_2(1));
        register(new a0_2());
        register(new c0_2());
    }

    /**
     * Reads a long from the flags under mj.D9 and passes it to fp1.w0 in milliseconds, along with
     * loader.u and loader.A.
     */
    @Override
    public final FutureResult a_6() {
        fu0 provider = (fu0) this.first;
        uw client = (uw) this.second;
        // Throws NullPointerException here if first is null, before the loader is touched.
        provider.getClass();
        ou0 loader = provider.c;
        long longValue = ((Long) TranslatingLeftViewHolder.instance.flags.get(mj.D9)).longValue();
        // The flag v is tested and set under the loader's lock, so only the first caller stores
        // the client, runs b() and attaches the og_2 listener, and later callers take the early
        // return.
        synchronized (loader) {
            if (loader.v) {
                return fp1.w0(loader.u, longValue, TimeUnit.MILLISECONDS, loader.A);
            }
            loader.v = true;
            loader.B = client;
            loader.b();
            FutureResult result = fp1.w0(loader.u, longValue, TimeUnit.MILLISECONDS, loader.A);
            result.addListener(new og_2(6, loader), e20.f);
            return result;
        }
    }

    /**
     * Only type 8 acts: the error goes to the callback first, then an mb_2 task for the executor
     * holder is queued on e20.e, and every other type ignores the error.
     */
    @Override
    public final void w(Throwable th) {
        switch (this.type) {
            case 8:
                dp1 callback = (dp1) this.first;
                jd0 executorHolder = (jd0) this.second;
                callback.w(th);
                e20.e.execute(new mb_2(4, executorHolder));
                return;
            default:
                return;
        }
    }

    /**
     * Requires first to be an mt1 and second a byte array, which is wrapped in kr1 and passed to
     * w40 together with its length and the stream from first.
     */
    @Override
    public final cu1 a_8() {
        int i = a50.Q;
        cu1 stream = ((com.google.android.gms.internal.ads.mt1) this.first).a_8();
        byte[] data = (byte[]) this.second;
        return new w40(new kr1(data), data.length, stream);
    }

    /**
     * Type 3 layout, with first left null until getCacheDir builds the directory File from the
     * context in second.
     */
    public ConsentController(Context context) {
        this.type = 3;
        this.second = context;
        this.first = null;
    }

    /**
     * Must run on the main thread and expects first to hold the Activity and second the
     * DismissListener. Each path except a successful show ends at the onDismissed call at the
     * bottom, carrying a ConsentFailure with code 3.
     */
    @Override
    public final void showConsentForm(RecordingRightViewHolder form) {
        Activity activity = (Activity) this.first;
        DismissListener listener = (DismissListener) this.second;
        ThreadChecks.assertMainThread();
        ConsentError error;
        // compareAndSet lets only the first show through; a repeated call gets the "only once"
        // message, or the loading message while privacy options are loading.
        if (!form.showCalled.compareAndSet(false, true)) {
            error = new ConsentFailure(true != form.loadingPrivacyOptions ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).toError();
        } else {
            FormActivityCallbacks callbacks = new FormActivityCallbacks(form, activity);
            form.application.registerActivityLifecycleCallbacks(callbacks);
            form.lifecycleCallbacks.set(callbacks);
            form.activityHolder.activity = activity;
            Dialog dialog = new Dialog(activity, 16973840);
            dialog.setContentView(form.webView);
            // Not cancelable, so the back key does not close the form.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) {
                error = new ConsentFailure("Activity with null windows is passed in.", 3).toError();
            } else {
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setFlags(16777216, 16777216);
                // The listener is stored on the form only once the window is usable; earlier
                // failures report straight to it at the end instead.
                form.dismissListener.set(listener);
                dialog.show();
                form.dialog = dialog;
                // Sent only after the dialog is shown and kept in form.dialog; the return then
                // skips the failure report below.
                form.webView.sendEvent("UMP_messagePresented", "");
                return;
            }
        }
        listener.onDismissed(error);
    }

    /**
     * Type 14 forwards first and second to the listener's h, and type 15 passes the en0 from
     * second to a; type 13 and the rest only cast obj, which still throws ClassCastException if it
     * is not a pa2.
     */
    @Override
    public final void e(Object obj) {
        int i = this.type;
        Object argument = this.second;
        switch (i) {
            case 13: {
                pa2 listener = (pa2) obj;
                return;
            }
            case 14:
                ((pa2) obj).h((oa2) this.first, (ye2) argument);
                return;
            case 15:
                pa2 target = (pa2) obj;
                en0 event = (en0) argument;
                target.a(event);
                int code = event.a;
                return;
            default: {
                pa2 listener = (pa2) obj;
                return;
            }
        }
    }

    /**
     * The loop runs for index 0 only, so the result holds exactly one eh2 and only supports[0] is
     * read; supports needs at least one entry. first and second must be a zg2 and a String, and
     * group.getClass() rejects a null group early.
     */
    @Override
    public final ym1 g(int rendererIndex, ze0 group, int[] supports) {
        xm1 defaults = kh2.j;
        wl1 builder = new wl1();
        group.getClass();
        for (int index = 0; index <= 0; index++) {
            builder.w(new eh2(rendererIndex, group, index, (zg2) this.first, supports[index], (String) this.second));
        }
        return builder.z();
    }

    /**
     * addPrimary and addSecondary need first and second to be mutable Lists, as set through the
     * three-argument constructor; buildResult hands both lists to b72.
     */
    public final void addPrimary(d72 entry) {
        ((List) this.first).add(entry);
    }

    public final void addSecondary(d72 entry) {
        ((List) this.second).add(entry);
    }

    public final b72 buildResult() {
        return new b72((List) this.first, (List) this.second);
    }

    /**
     * Sends {"message": message, "action": second} as an onError event; nothing is sent when first
     * is null, and a JSONException is logged, not thrown.
     */
    public final void dispatchError(String message) {
        try {
            JSONObject put = new JSONObject().put("message", message).put("action", (String) this.second);
            dr target = (o50) this.first;
            if (target != null) {
                target.c("onError", put);
            }
        } catch (JSONException e) {
            t10.e("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * Unlike dispatchError there is no null check, so first must be set; x=0, y=10, width=320,
     * height=50 produce the payload {"x":0,"y":10,"width":320,"height":50}.
     */
    public final void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject put = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            ((dr) ((o50) this.first)).c("onSizeChanged", put);
        } catch (JSONException e) {
            t10.e("Error occurred while dispatching size change.", e);
        }
    }

    /**
     * Type 8: with a null or empty list the rj task runs directly on the executor. Otherwise the
     * chain starts from fp1.s0(null) and each step wraps the chain so far, first with an hd0
     * Throwable handler through r0 and then with id0 through v0, so steps apply in list order; the
     * IndexedCallback goes on the final chain. Other types call Q0 on obj with first and second,
     * matching the type 9 layout.
     */
    @Override
    public final void h(Object obj) {
        switch (this.type) {
            case 8:
                List list = ((gd0) obj).a;
                dp1 callback = (dp1) this.first;
                jd0 executorHolder = (jd0) this.second;
                if (list != null && !list.isEmpty()) {
                    FutureResult chain = fp1.s0(null);
                    for (FutureResult step : (List<FutureResult>) list) {
                        chain = fp1.v0(fp1.r0(chain, Throwable.class, new hd0(0, callback), executorHolder.a), new id0(executorHolder, callback, step, 0), executorHolder.a);
                    }
                    fp1.z0(chain, new IndexedCallback(executorHolder, callback, 6), executorHolder.a);
                    return;
                }
                executorHolder.a.execute(new rj(5, callback));
                return;
            default:
                ((o50) obj).Q0((ka1) this.first, (ma1) this.second);
                return;
        }
    }

    /**
     * Type 9 layout, read by the default branch of h.
     */
    public ConsentController(ka1 ka1Value, ma1 ma1Value) {
        this.type = 9;
        this.first = ka1Value;
        this.second = ma1Value;
    }

    /**
     * Type 1 layout for createExtractor: the AtomicBoolean in second starts false, serves as the
     * lock and records a failed class lookup.
     */
    public ConsentController(com.google.android.gms.internal.ads.u_2 extensionLoader) {
        this.type = 1;
        this.first = extensionLoader;
        this.second = new AtomicBoolean(false);
    }

    public ConsentController(oa2 source, String name) {
        this.type = 16;
        this.first = source;
        this.second = name;
    }

    /**
     * The executor holder goes to second and the callback to first, which is how w and h read
     * them.
     */
    public ConsentController(jd0 executorHolder, l21 callback) {
        this.type = 8;
        this.second = executorHolder;
        this.first = callback;
    }

    public ConsentController(String name, String[] values) {
        this.type = 2;
        this.first = name;
        this.second = values;
    }

    @Override
    public final void b(t60 service) {
        Context context = (Context) this.first;
        service.H1(new WrappedObject<>(context), (String) this.second, context.getPackageName());
    }

    /**
     * Checks the scope through h4_2.c, then dispatches only o_2 nodes: the call's name is looked
     * up in the map filled by register, and unknown names go to the fallback in second. A call
     * named "12" goes to whichever handler registered code 12 last; any other node kind comes back
     * unchanged.
     */
    public final n_2 evaluate(hw scope, n_2 node) {
        h4_2.c(scope);
        if (node instanceof com.google.android.gms.internal.measurement.o_2) {
            com.google.android.gms.internal.measurement.o_2 call = (com.google.android.gms.internal.measurement.o_2) node;
            ArrayList arguments = call.v;
            String name = call.u;
            return (((Map) this.first).containsKey(name) ? (u_2) ((Map) this.first).get(name) : (b0_2) this.second).a(name, scope, arguments);
        }
        return node;
    }

    /**
     * Maps the decimal text of each code the handler lists to that handler, so code 12 becomes key
     * "12", replacing any handler stored under that key before.
     */
    public final void register(u_2 handler) {
        Iterator it = handler.a.iterator();
        while (it.hasNext()) {
            String key = Integer.valueOf(((d0_2) it.next()).u).toString();
            ((Map) this.first).put(key, handler);
        }
    }

    /**
     * Passes the dk in second to K1 on the a field of the e11 in first.
     */
    @Override
    public final void r() {
        e11 owner = (e11) this.first;
        dk request = (dk) this.second;
        owner.a.K1(request);
    }

    /**
     * Type 12: both ints are turned into FragmentNavigation values through create.
     */
    public ConsentController(int first, int second) {
        this.type = 12;
        this.first = FragmentNavigation.create(first);
        this.second = FragmentNavigation.create(second);
    }

    /**
     * Lets the caller choose the type tag and both slots; the list and JSON helpers need an
     * instance built this way, since no other constructor puts a List or an o50 in the slots.
     */
    public ConsentController(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * While the flag is clear, every call asks the loader for the constructor under the
     * AtomicBoolean's lock. ClassNotFoundException sets the flag, so all later calls return null
     * without trying again. Any other exception is rethrown as RuntimeException and leaves the
     * flag clear for a retry.
     */
    public final com.google.android.gms.internal.ads.z_2 createExtractor(Object... objArr) {
        Constructor<? extends com.google.android.gms.internal.ads.z_2> constructor;
        synchronized (((AtomicBoolean) this.second)) {
            if (!((AtomicBoolean) this.second).get()) {
                try {
                    constructor = ((com.google.android.gms.internal.ads.u_2) this.first).a();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.second).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        // The constructor is invoked outside the lock with the caller's arguments; a failure there
        // becomes IllegalStateException, not null.
        try {
            return constructor.newInstance(objArr);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Calls o() on the hw in first, binds the name in second to value on the object o() returns,
     * and returns that object.
     */
    @Override
    public final hw f(n_2 value) {
        hw copy = ((hw) this.first).o();
        copy.u((String) this.second, value);
        return copy;
    }

    /**
     * On the first call, builds a File for a volley subfolder of the context's cache directory and
     * keeps it in first; later calls return the same File. Making the File object does not create
     * the folder on disk.
     */
    @Override
    public final File getCacheDir() {
        if (((File) this.first) == null) {
            this.first = new File(((Context) this.second).getCacheDir(), "volley");
        }
        return (File) this.first;
    }
}
