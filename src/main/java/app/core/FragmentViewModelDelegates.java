/*
 * Gathers unrelated helpers behind one class that implements twelve callback interfaces, so each
 * static singleton below can be handed to any of them. The interface methods are small adapters:
 * they wrap binders, key parameters or configurations, build fresh objects, or do little beyond a
 * null check. The static helpers stand alone: argument checks that build messages before throwing,
 * theme color and luminance math, animator timing, file hashing, caption extraction from SEI
 * bytes, Hilt component casting and small Kotlin list builders. Within this class the mutable
 * static state is cache, created lazily under the class lock, and the public uiModeManager field.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.bh2;
import com.google.android.gms.internal.ads.bx1;
import com.google.android.gms.internal.ads.dy1;
import com.google.android.gms.internal.ads.ey1;
import com.google.android.gms.internal.ads.f12;
import com.google.android.gms.internal.ads.h90;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.ir1;
import com.google.android.gms.internal.ads.jr1;
import com.google.android.gms.internal.ads.ju1;
import com.google.android.gms.internal.ads.ku1;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.lr1;
import com.google.android.gms.internal.ads.me_2;
import com.google.android.gms.internal.ads.mr1;
import com.google.android.gms.internal.ads.nu1;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.pz1;
import com.google.android.gms.internal.ads.qq1;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.rv1;
import com.google.android.gms.internal.ads.t41;
import com.google.android.gms.internal.ads.tx1;
import com.google.android.gms.internal.ads.uw1;
import com.google.android.gms.internal.ads.vu1;
import com.google.android.gms.internal.ads.vy1;
import com.google.android.gms.internal.ads.w91;
import com.google.android.gms.internal.ads.xh0;
import com.google.android.gms.internal.ads.xx1;
import com.google.android.gms.internal.ads.yd2;
import com.google.android.gms.internal.ads.zw1;
import com.google.android.gms.internal.ads.zx1;

import app.encoding.cd_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FragmentViewModelDelegates implements z2.c_2.c_3, cd_2, ah.j_2, com.google.android.gms.internal.ads.d0_2, xh0, j8.m_2, ku1, nu1, yd2, bc.j_2, he.m_2, ka.h1_2 {
    public static UiModeManager uiModeManager;

    /**
     * Stays null until the first getCachedInstance call, which creates it while holding the class
     * lock.
     */
    public static ba.a0_2 cache;
    /**
     * The class has no instance fields, so all these singletons behave alike and differ only by
     * identity.
     */
    public static final FragmentViewModelDelegates hostInstance = new FragmentViewModelDelegates();
    public static final FragmentViewModelDelegates fallbackInstance = new FragmentViewModelDelegates();
    public static final me_2 versionSpec = new me_2(0);
    public static final FragmentViewModelDelegates emptyInstance = new FragmentViewModelDelegates();
    public static final r70 headerSpec = new r70(0);
    public static final oj bufferSpec = new oj(2);
    public static final r70 trailerSpec = new r70(2);
    public static final FragmentViewModelDelegates lazyInstance = new FragmentViewModelDelegates();
    public static final lc1 textSpec = new lc1(6);
    public static final p70 optionSpec = new p70(5);
    public static final h90 filterSpec = new h90(3);
    public static final FragmentViewModelDelegates defaultInstance = new FragmentViewModelDelegates();
    public static final oj countSpec = new oj(6);
    public static final me_2 mapSpec = new me_2(6);
    public static final lc1 listSpec = new lc1(0);
    public static final FragmentViewModelDelegates lockInstance = new FragmentViewModelDelegates();
    public static final FragmentViewModelDelegates noopInstance = new FragmentViewModelDelegates();
    public static final FragmentViewModelDelegates globalInstance = new FragmentViewModelDelegates();
    public static final FragmentViewModelDelegates cacheInstance = new FragmentViewModelDelegates();
    public static final FragmentViewModelDelegates primaryInstance = new FragmentViewModelDelegates();

    public FragmentViewModelDelegates() {
    }

    /**
     * The argument is ignored, giving an instance like one from the no-argument constructor.
     */
    public FragmentViewModelDelegates(j9.q1_2 source) {
    }

    /**
     * Reading the static list ka.j1_2.a first makes sure that class is initialized before the
     * value is fetched through o9_2.v.
     */
    @Override
    public Object a() {
        List flagList = ka.j1_2.a;
        return com.google.android.gms.internal.measurement.o9_2.v.a().j();
    }

    /**
     * Null is mapped to the empty string, so callers always get a non-null String.
     */
    @Override
    public Object e_5(Object obj) {
        String str = ((ze.a_2.b_2) obj).a;
        return str == null ? "" : str;
    }

    /**
     * Follows the Binder lookup pattern: a null binder gives null, a local object already
     * implementing bc.c_2 is cast and returned, and any other binder is wrapped in a new bc.a_2.
     * The descriptor must match the one the service registered, or the local lookup returns null
     * and the wrapper is used.
     */
    @Override
    public Object f(IBinder binder) {
        int stubState = bc.b_2.u;
        bc.c_2 service;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            service = localInterface instanceof bc.c_2 ? (bc.c_2) localInterface : new bc.a_2(binder);
        }
        return service;
    }

    /**
     * A primitive that is not an rv1 fails here with ClassCastException.
     */
    @Override
    public Object i(com.google.android.gms.internal.ads.x_2 primitive) throws GeneralSecurityException {
        return new pz1((rv1) primitive);
    }

    /**
     * Builds a Tink key template for the AES-CTR-HMAC AEAD key type: an AES-CTR format and an HMAC
     * format are filled from the parameter fields, nested into one uw1 format, serialized into the
     * template value, and the output prefix is set last. Each builder gets e() before every static
     * setter on its v, and a child message is built with c() only after all its setters ran.
     */
    @Override
    public vu1 l(qq1 parameters) throws GeneralSecurityException {
        lr1 keyParameters = (lr1) parameters;
        ju1 serialization = mr1.a;
        dy1 keyTemplate = ey1.x();
        keyTemplate.i("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        f12 keyFormat = uw1.x();
        f12 aesCtrFormat = zw1.y();
        f12 aesCtrParams = bx1.y();
        aesCtrParams.e();
        // Fields c and a of the parameters fill the AES-CTR part.
        bx1.B((bx1) aesCtrParams.v, keyParameters.c);
        aesCtrFormat.e();
        zw1.D((zw1) aesCtrFormat.v, (bx1) aesCtrParams.c());
        aesCtrFormat.e();
        zw1.E((zw1) aesCtrFormat.v, keyParameters.a);
        keyFormat.e();
        uw1.C((uw1) keyFormat.v, (zw1) aesCtrFormat.c());
        f12 hmacFormat = xx1.y();
        f12 hmacParams = zx1.z();
        hmacParams.e();
        // Fields d and f fill the HMAC parameters, and field b goes into the HMAC format below.
        zx1.D((zx1) hmacParams.v, keyParameters.d);
        ir1 hashType = keyParameters.f;
        // Only the five listed hash types map to a proto value; anything else, null included,
        // leaves hash null and the method throws before any template is returned.
        tx1 hash = ir1.b.equals(hashType) ? tx1.SHA1 : ir1.c.equals(hashType) ? tx1.SHA224 : ir1.d.equals(hashType) ? tx1.SHA256 : ir1.e.equals(hashType) ? tx1.SHA384 : ir1.f.equals(hashType) ? tx1.SHA512 : null;
        if (hash == null) {
            throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hashType)));
        }
        hmacParams.e();
        zx1.C((zx1) hmacParams.v, hash);
        hmacFormat.e();
        xx1.D((xx1) hmacFormat.v, (zx1) hmacParams.c());
        hmacFormat.e();
        xx1.E((xx1) hmacFormat.v, keyParameters.b);
        keyFormat.e();
        uw1.D((uw1) keyFormat.v, (xx1) hmacFormat.c());
        // The finished outer format is serialized with m() and stored as the template's value.
        keyTemplate.j(((uw1) keyFormat.c()).m());
        jr1 variant = keyParameters.e;
        // Field e must equal one of three known variants; otherwise the partly built template is
        // dropped and an exception is thrown.
        vy1 outputPrefix = jr1.b.equals(variant) ? vy1.TINK : jr1.c.equals(variant) ? vy1.CRUNCHY : jr1.d.equals(variant) ? vy1.RAW : null;
        if (outputPrefix == null) {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        keyTemplate.f(outputPrefix);
        return vu1.a((ey1) keyTemplate.c());
    }

    @Override
    public void e(Object obj) {
        ((if0) obj).b();
    }

    @Override
    public void b(ah.q_2 url) {
        // Only the non-null check on url happens; the event is otherwise ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void c() {
    }

    @Override
    public void d(ah.q_2 url, List list) {
        // Same as b: url is null-checked and list is ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public com.google.android.gms.internal.ads.z_2[] g(Uri uri, Map map) {
        // Each call returns a new array of three new extractor objects; uri and map are not
        // consulted.
        int factoryState = com.google.android.gms.internal.ads.c0_2.a;
        int adState = a50.Q;
        return new com.google.android.gms.internal.ads.z_2[]{new com.google.android.gms.internal.ads.y4_2(), new com.google.android.gms.internal.ads.w3_2(), new com.google.android.gms.internal.ads.u4_2()};
    }

    @Override
    public z2.c_2 h(z2.c_2.b_2 configuration) {
        // The five configuration fields are passed by position, so their order here must match the
        // a3.d_2 constructor.
        return new a3.d_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
    }

    @Override
    public Object k() {
        // A new deque on each call, so callers never share one.
        return new ArrayDeque<>();
    }

    // Suspends until the task completes and resumes with its result or failure.
    public static Object await(hc.l_2 task, bg.c_2 continuation) {
        cc.c_2 cancelHandler = cc.c_2.v;
        // The caller's continuation goes through af.l_2.x before being wrapped; w() runs before
        // the cancel handler is attached and before any resume.
        qg.i_2 cancellable = new qg.i_2<>(1, af.l_2.x(continuation));
        cancellable.w();
        cancellable.y(new cc.b_2(cancelHandler));
        boolean complete;
        // Field c is read while holding the monitor of task.a, and the lock is released before
        // resuming, so no continuation code runs under it.
        synchronized (task.a) {
            complete = task.c;
        }
        if (complete) {
            Object result;
            // When c() is true the value from b() is the result; otherwise a() must be non-null
            // and passes through yb.u0_2.t, so resuming delivers the failure instead of a value.
            if (task.c()) {
                result = task.b();
            } else {
                Exception exception = task.a();
                // A null a() is passed to hg.k_2.j and then thrown as vf.b_2.
                if (exception == null) {
                    vf.b_2 nullError = new vf.b_2();
                    hg.k_2.j(hg.k_2.class.getName(), nullError);
                    throw nullError;
                }
                result = yb.u0_2.t(exception);
            }
            cancellable.i(result);
        } else {
            // Not complete yet: a success listener and a failure listener, both on executor
            // hc.d_2.a, are added to task.b, each followed by task.e(), and they resume
            // cancellable later.
            cc.d_2 successListener = new cc.d_2(cancellable);
            bh2 executor = hc.d_2.a;
            hc.g successEntry = new hc.g(executor, successListener);
            task.b.b(successEntry);
            task.e();
            cc.e_2 failureListener = new cc.e_2(cancellable);
            hc.f_2 failureEntry = new hc.f_2(executor, failureListener);
            task.b.b(failureEntry);
            task.e();
        }
        return cancellable.v();
    }

    /**
     * Valid indexes satisfy 0 <= index < size. A negative index is reported before size is
     * checked, so index -1 with size -3 gives the negative-index message, while index 0 with size
     * -1 throws IllegalArgumentException "negative size: -1". Index 5 with size 5 gives "index (5)
     * must be less than size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index >= 0 && index < size) {
        } else {
            if (index < 0) {
                message = af.l_2.K("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else {
                if (size < 0) {
                    throw new IllegalArgumentException(androidx.appcompat.widget.n1_2.i("negative size: ", size));
                }
                message = af.l_2.K("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Same rules and messages as checkElementIndex; only the formatter is ba.b0_2.O instead of
     * af.l_2.K.
     */
    public static void checkElementIndexMessage(int index, int size) {
        String message;
        if (index >= 0 && index < size) {
        } else {
            if (index < 0) {
                message = ba.b0_2.O("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else {
                if (size < 0) {
                    throw new IllegalArgumentException(androidx.appcompat.widget.n1_2.i("negative size: ", size));
                }
                message = ba.b0_2.O("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * A position may equal size, pointing just past the last element: index 3 with size 3 passes,
     * and index 4 throws with "index (4) must not be greater than size (3)".
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexMessage(index, size, "index"));
        }
    }

    /**
     * Same check as checkPositionIndex, with messages from formatIndexMessageLocalized.
     */
    public static void checkPositionIndexMessage(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexMessageLocalized(index, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The message blames start first, then end, then their
     * order: start 2, end 1, size 5 has both in range, so it reads "end index (1) must not be less
     * than start index (2)", while start 6 reports the start index.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start < 0 || start > size) ? formatIndexMessage(start, size, "start index") : (end < 0 || end > size) ? formatIndexMessage(end, size, "end index") : af.l_2.K("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Same rules as checkPositionIndexes, with messages from the ba.b0_2.O formatter.
     */
    public static void checkPositionIndexesLocalized(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start < 0 || start > size) ? formatIndexMessageLocalized(start, size, "start index") : (end < 0 || end > size) ? formatIndexMessageLocalized(end, size, "end index") : ba.b0_2.O("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Called only after a check failed, so a non-negative index is reported as too large. A
     * non-negative index with a negative size throws IllegalArgumentException instead of returning
     * a message.
     */
    public static String formatIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return af.l_2.K("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size >= 0) {
            return af.l_2.K("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IllegalArgumentException(androidx.appcompat.widget.n1_2.i("negative size: ", size));
    }

    public static String formatIndexMessageLocalized(int index, int size, String description) {
        if (index < 0) {
            return ba.b0_2.O("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size >= 0) {
            return ba.b0_2.O("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IllegalArgumentException(androidx.appcompat.widget.n1_2.i("negative size: ", size));
    }

    public static int resolveThemeColor(Context context, int attribute, int defaultColor) {
        // A null TypedValue gives defaultColor. A non-zero resourceId means the attribute refers
        // to a color resource, resolved through ContextCompat; otherwise data holds the color
        // value itself.
        TypedValue typedValue = lb.b_2.a(context, attribute);
        if (typedValue == null) {
            return defaultColor;
        }
        return typedValue.resourceId != 0 ? androidx.core.content.ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    public static int resolveViewColorAttr(View view, int attribute) {
        Context context = view.getContext();
        // Same resolution as resolveThemeColor but with no default; the lookup also receives the
        // view's canonical class name.
        TypedValue typedValue = lb.b_2.c(attribute, view.getContext(), view.getClass().getCanonicalName());
        return typedValue.resourceId != 0 ? androidx.core.content.ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    // A color counts as light when its relative luminance (XYZ Y) is above one half.
    public static boolean isColorLight(int color) {
        // Color 0 returns false without any math. Alpha is ignored: only the red, green and blue
        // bytes feed the result.
        if (color != 0) {
            // Per-thread scratch array from f1.a_2.a, created on first use, so calls on different
            // threads do not share it.
            ThreadLocal tempArray = f1.a_2.a;
            double[] outXyz = (double[]) tempArray.get();
            if (outXyz == null) {
                outXyz = new double[3];
                tempArray.set(outXyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (outXyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // sRGB decoding per channel: below 0.04045 the value is divided by 12.92, otherwise it
            // becomes ((v + 0.055) / 1.055) to the power 2.4. For a channel of 128, v is about
            // 0.502 and the linear value about 0.216.
            double redScaled = red / 255.0;
            double linearRed;
            if (redScaled < 0.04045) {
                linearRed = redScaled / 12.92;
            } else {
                linearRed = Math.pow((redScaled + 0.055) / 1.055, 2.4);
            }
            double greenScaled = green / 255.0;
            double linearGreen;
            if (greenScaled < 0.04045) {
                linearGreen = greenScaled / 12.92;
            } else {
                linearGreen = Math.pow((greenScaled + 0.055) / 1.055, 2.4);
            }
            double blueScaled = blue / 255.0;
            double linearBlue;
            if (blueScaled < 0.04045) {
                linearBlue = blueScaled / 12.92;
            } else {
                linearBlue = Math.pow((blueScaled + 0.055) / 1.055, 2.4);
            }
            outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
            // Y weights are 0.2126, 0.7152 and 0.0722, summing to 1, so white gives 100 and counts
            // as light, while gray 128 gives about 21.6 and does not. X and Z are stored in the
            // scratch array but do not affect the answer.
            double luminance = outXyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
            outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    public static int blendColorWithAlpha(float overlayAlpha, int backgroundColor, int overlayColor) {
        // The overlay's own alpha is scaled by overlayAlpha and rounded, so 255 times 0.5 is
        // 127.5, rounded to 128. That color goes to f1.a_2.b as the first argument, with
        // backgroundColor second.
        return f1.a_2.b(f1.a_2.d(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor);
    }

    public static void setHintFromParent(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        // Leaves editorInfo alone when there is no connection or a hint is already set. Otherwise
        // it walks up the parents while they are Views and copies a() from the nearest
        // androidx.appcompat.widget.g2_2; if none is found the hint stays null.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof androidx.appcompat.widget.g2_2) {
                editorInfo.hintText = ((androidx.appcompat.widget.g2_2) parent).a();
                return;
            }
        }
    }

    /**
     * Pads the set with a 0-to-0 ValueAnimator as long as the longest start delay plus duration,
     * inserted at index 0 of the caller's list, which is changed in place. With one animator of
     * 200 ms after a 100 ms delay and one of 250 ms, the placeholder lasts 300 ms.
     */
    public static void playTogetherWithDuration(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0;
        for (int index = 0; index < size; index++) {
            Animator animator = (Animator) animators.get(index);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        Animator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(totalDuration);
        animators.add(0, placeholder);
        animatorSet.playTogether(animators);
    }

    // Mixes the bits of a hash code.
    public static int restore(int value) {
        // Multiplies by one constant, rotates left by 15 bits and multiplies by another; int
        // overflow wraps, so low input bits reach the high result bits. 0 maps to 0.
        return (int) (Integer.rotateLeft((int) (value * (-862048943)), 15) * 461845907);
    }

    /**
     * The synchronized static method locks the class, so creating cache and looking up key happen
     * as one step for concurrent callers. The value from cache.b is cast to KeyedInstance.
     */
    public static synchronized KeyedInstance getCachedInstance(InstanceKey key) {
        if (cache == null) {
            cache = new ba.a0_2(1);
        }
        return (KeyedInstance) cache.b(key);
    }

    public static com.google.android.gms.internal.measurement.i5_2 wrapSerializable(com.google.android.gms.internal.measurement.i5_2 supplier) {
        // Suppliers already of type k5_2 or j5_2 come back unchanged, so wrappers never nest;
        // other Serializable suppliers go into j5_2 and the rest into k5_2.
        return ((supplier instanceof com.google.android.gms.internal.measurement.k5_2) || (supplier instanceof com.google.android.gms.internal.measurement.j5_2)) ? supplier : supplier instanceof Serializable ? new com.google.android.gms.internal.measurement.j5_2(supplier) : new com.google.android.gms.internal.measurement.k5_2(supplier);
    }

    /**
     * Hashes the bytes of all files in list order as one stream with no separator, so files "ab"
     * and "c" digest the same as "a" and "bc". An empty list gives the digest of no bytes. A file
     * that cannot be opened or read stops the whole computation with an exception.
     */
    public static String computeSha256Digest(List list) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            InputStream fileInputStream = new FileInputStream(file);
            try {
                // Reads until -1; reads of zero bytes add nothing to the digest.
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    messageDigest.update(buffer, 0, read);
                }
                while (true) {
                    if (read == -1) {
                        break;
                    }
                    read = fileInputStream.read(buffer);
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                }
            } catch (Throwable error) {
                // On failure the stream is closed, a close error is swallowed, and the original
                // error is rethrown.
                try {
                    fileInputStream.close();
                } catch (Throwable ignored) {
                }
                throw error;
            }
            fileInputStream.close();
        }
        // Flags 11: URL-safe, no padding, no line wrap.
        return Base64.encodeToString(messageDigest.digest(), 11);
    }

    /**
     * Walks SEI messages between data.b and data.c while more than one byte remains. After each
     * message data.e(nextPosition) moves past its payload, however many payload bytes were read.
     */
    public static void extractCeaCaptions(long timeUs, w91 data, com.google.android.gms.internal.ads.v0_2[] outputs) {
        while (true) {
            int remaining = data.c - data.b;
            int identifierMatches = 1;
            if (remaining <= 1) {
                return;
            }
            int payloadType = 0;
            int typeByte;
            // Payload type and then size are each a sum of bytes from n() that goes on while a
            // byte is 255, so bytes 255 and 5 give 260; input ending mid-header sets -1.
            do {
                if (data.c - data.b == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = data.n();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (data.c - data.b == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = data.n();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            int position = data.b;
            int nextPosition = position + payloadSize;
            if (payloadSize != -1 && payloadSize <= data.c - position) {
                // Only payload type 4 with at least 8 bytes is examined; other messages are
                // skipped whole.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = data.n();
                    int providerCode = data.q();
                    int userIdentifier;
                    if (providerCode == 49) {
                        userIdentifier = data.i();
                        providerCode = 49;
                    } else {
                        userIdentifier = 0;
                    }
                    int userDataTypeCode = data.n();
                    if (providerCode == 47) {
                        data.f(1);
                        providerCode = 47;
                    }
                    int isCaption;
                    // A caption needs first byte 181, provider 49 or 47 and type code 3; for
                    // provider 47 one extra byte was skipped by f(1), and provider 49 also needs
                    // the identifier check below.
                    if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                        isCaption = 1;
                    } else {
                        isCaption = 0;
                    }
                    if (providerCode == 49) {
                        // ASCII "GA94"
                        if (userIdentifier != 1195456820) {
                            identifierMatches = 0;
                        }
                        isCaption &= identifierMatches;
                    }
                    if (isCaption != 0) {
                        outputCcData(timeUs, data, outputs);
                    }
                }
            } else {
                // A size past data.c, or a header cut short, logs a warning and jumps to data.c,
                // ending the loop.
                t41.e("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = data.c;
            }
            data.e(nextPosition);
        }
    }

    public static void outputCcData(long timeUs, w91 data, com.google.android.gms.internal.ads.v0_2[] outputs) {
        // Runs only when bit 0x40 of the first byte is set; the low five bits count three-byte
        // entries, so flags 0x43 give 3 entries and 9 bytes.
        int flags = data.n();
        if ((flags & 0x40) != 0) {
            int ccCount = flags & 0x1f;
            data.f(1);
            int start = data.b;
            int length = outputs.length;
            for (int index = 0; index < length; index++) {
                int sampleLength = ccCount * 3;
                com.google.android.gms.internal.ads.v0_2 output = outputs[index];
                // data.e(start) runs before each output takes sampleLength bytes, so every output
                // starts from the same place and gets the same bytes.
                data.e(start);
                output.c(sampleLength, data);
                // Sample metadata is written only when timeUs is not -9223372036854775807, passing
                // flag 1, the byte count, offset 0 and null.
                if (timeUs != -9223372036854775807L) {
                    output.a(timeUs, 1, sampleLength, 0, null);
                }
            }
        }
    }

    /**
     * GeneratedComponentManager holders are unwrapped recursively until a GeneratedComponent is reached. A null holder fails at
     * getClass; a wrong type fails in cls.cast.
     */
    public static Object castComponent(Class cls, Object obj) {
        if (obj instanceof dagger.hilt.internal.GeneratedComponent) {
            return cls.cast(obj);
        }
        if (obj instanceof dagger.hilt.internal.GeneratedComponentManager) {
            return castComponent(cls, ((dagger.hilt.internal.GeneratedComponentManager) obj).generatedComponent());
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", obj.getClass(), dagger.hilt.internal.GeneratedComponent.class, dagger.hilt.internal.GeneratedComponentManager.class));
    }

    public static void requireNonNullProvision(Object obj) {
        // Throws NullPointerException on null and does nothing otherwise; requireNonNullReturn
        // below has the same behavior and message.
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void requireNonNullReturn(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void requireSet(Class cls, Object obj) {
        // The message uses the canonical name; for a class without one, String.valueOf turns null
        // into "null must be set".
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }

    public static boolean isEqualNullSafe(Object obj, Object obj2) {
        // The same reference, both null included, counts as equal; a null first argument with a
        // non-null second does not. Only the first argument's equals is called, so an asymmetric
        // equals can answer differently with the arguments swapped.
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final androidx.lifecycle.ViewModelStoreOwner unwrapViewModel(kotlin.Lazy lazy) {
        // getValue forces the Lazy to initialize; the value must be a ViewModelStoreOwner or the
        // cast fails.
        return (androidx.lifecycle.ViewModelStoreOwner) lazy.getValue();
    }

    public static final xf.a_2 markFrozen(xf.a_2 builder) {
        // Throws IllegalStateException when builder.y is already non-null; otherwise q() runs
        // before x is set to true, and the same builder is returned.
        if (builder.y != null) {
            throw new IllegalStateException();
        } else {
            builder.q();
            builder.x = true;
            return builder;
        }
    }

    public static final androidx.lifecycle.ViewModelLazy createViewModelProvider(androidx.fragment.app.Fragment owner, kotlin.reflect.KClass modelClass, kotlin.jvm.functions.Function0 viewModelStoreProducer, kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 defaultFactoryProducer) {
        // Only owner is null-checked, and it is not passed on. ViewModelLazy takes the factory
        // producer before the extras producer, so the last two arguments swap places here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "<this>");
        return new androidx.lifecycle.ViewModelLazy<>(modelClass, viewModelStoreProducer, defaultFactoryProducer, extrasProducer);
    }

    public static final int lastIndex(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final List singletonListOf(Object element) {
        // Returns an immutable one-element list; the check asserts the platform call returned
        // non-null.
        List list = Collections.singletonList(element);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    public static final List listOf(Object... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // Zero elements give the shared wf.n_2.u instance rather than a new list; otherwise the
        // array goes to wf.g.p0.
        return elements.length > 0 ? wf.g.p0(elements) : wf.n_2.u;
    }

    public static final ArrayList arrayListOf(Object... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // Always returns a new mutable ArrayList; with elements it is filled through wf.e_2.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new wf.e_2(elements, true));
    }

    public static final List toSingleOrEmptyList(List list) {
        // Size 0 gives the shared wf.n_2.u and size 1 a new singleton list of its element; two or
        // more return the same list object passed in.
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = singletonListOf(list.get(0));
            }
        } else {
            list = wf.n_2.u;
        }
        return list;
    }
}
