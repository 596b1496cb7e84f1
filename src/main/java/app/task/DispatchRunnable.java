/*
 * Dispatches one of several unrelated callbacks from a single Runnable, choosing the branch by the
 * integer kind and casting target and payload to the types that branch expects. The constructor
 * stores the three fields once, and run reads them to perform the selected action, so each
 * instance does one kind of work. Callers must pair kind with a matching target and payload,
 * because a mismatch shows up only when run executes, as a ClassCastException. Any kind other than
 * 0 through 13 falls to the default branch.
 */
package app.task;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import b0.a1_2;
import b0.j0_2;

import com.pritatia.appm.ui.saved.SavedFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import tasks.f2_2;
import tasks.i2_2;

import z.m1_2;
import z.n0_2;
import z.n1_2;
import z.q0_2;
import z.s0_2;
import z.v1_2;
import z.x0_2;

// Runs one of several callbacks, selected by kind, on the given target and payload.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run: values 0 through 13 have their own cases, and every other value
     * takes the default branch.
     */
    public final int kind;
		
	/**
	 * Object the selected branch acts on; the type it must have depends on kind.
	 */
	public final Object target;
	
	/**
	 * Argument for the selected branch. For kind 9 it is the stack trace text that goes into the
	 * log message.
	 */
	public final Object payload;
	  
	public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Waits on surface.e, then calls f with the decremented static counter l and the current value
	 * of k. If the wait or the call throws, it logs the payload text and rethrows as
	 * IllegalArgumentException, wrapping the cause.
	 */
	private void terminateSurface() {
      j0_2 surface = ((j0_2) this.target);
      String stackTrace = ((String) this.payload);
      Size defaultSize = j0_2.i;
      Objects.requireNonNull(surface);
      try {
        surface.e.get();
        surface.f(j0_2.l.decrementAndGet(), j0_2.k.get(), "Surface terminated");
        return;
      } catch (Exception e) {
        x0_2.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
        // Reads the closed flag c and use count b while holding the surface's lock a, so the
        // message shows values taken under that lock.
        synchronized (surface.a) {
          throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[] { surface, Boolean.valueOf(surface.c), Integer.valueOf(surface.b) }), e);
        }
      } 
    }	
    
    @Override
	public final void run() {
        switch (this.kind) {
            case 0:
                w_2.a_2 owner = (w_2.a_2) this.target;
                Runnable task = (Runnable) this.payload;
                Objects.requireNonNull(owner);
                // The finally block calls owner.a() whether task returns or throws, so the owner
                // is notified in both cases.
                try {
                    task.run();
                    return;
                } finally {
                    owner.a();
                }
            case 1:
                i2_2 session = (i2_2) this.target;
                f2_2 captureConfig = (f2_2) this.payload;
                // Throws NullPointerException before q is called when session.f is null.
                Objects.requireNonNull(session.f);
                session.f.q(captureConfig);
                return;
            case 2:
                u.g.c_2 callbackWrapper = (u.g.c_2) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.payload;
                callbackWrapper.a.onClosed(cameraCaptureSession);
                return;
            case 3:
                z.b0_2 pipeline = (z.b0_2) this.target;
                s0_2 image = (s0_2) this.payload;
                boolean isClosed = false;
                // Reads the closed flag under lock h. The image is processed only when the flag is
                // false.
                synchronized (pipeline.h) {
                    isClosed = pipeline.i;
                }
                if (!isClosed) {
                    Size size = new Size(image.getWidth(), image.getHeight());
                    pipeline.g.getClass();
                    // Takes the first element of g.a().b() as the key and reads its Integer
                    // through g.a().a(key). An empty set would throw NoSuchElementException here.
                    String str = (String) pipeline.g.a().b().iterator().next();
                    int intValue = ((Integer) pipeline.g.a().a(str)).intValue();
                    m1_2 wrappedImage = new m1_2(image, size, pipeline.g);
                    // Clears g once it has been passed to the wrapped image, so each g is attached
                    // to one image.
                    pipeline.g = null;
                    n1_2 imageBundle = new n1_2(Collections.singletonList(Integer.valueOf(intValue)), str);
                    imageBundle.a(wrappedImage);
                    // Failures in b.a are logged and not rethrown, so the flag reset and e() below
                    // still run.
                    try {
                        pipeline.b.a(imageBundle);
                    } catch (Exception e) {
                        x0_2.b("CaptureProcessorPipeline", "Post processing image failed! " + e.getMessage());
                    }
                }
                // Resets j under lock h whether or not the image was processed, and only then
                // calls e().
                synchronized (pipeline.h) {
                    pipeline.j = false;
                }
                pipeline.e();
                return;
            case 4:
                n0_2 capture = (n0_2) this.target;
                n0_2.l_2 listener = (n0_2.l_2) this.payload;
                n0_2.h_2 defaultConfig = n0_2.H;
                Objects.requireNonNull(capture);
                // Reports failure to the listener with code 4 and a message that names the
                // capture.
                listener.b(new q0_2(4, "Not bound to a valid Camera [" + capture + "]", null));
                return;
            case 5:
                n0_2.i_2 handler = (n0_2.i_2) this.target;
                s0_2 proxy = (s0_2) this.payload;
                handler.e.a(proxy);
                return;
            case 6:
                ((v1_2.e_2) this.target).a((v1_2.d_2) this.payload);
                return;
            case 7:
                ((a0.d_2) this.target).getClass();
                throw null;
            case 8:
                a0.j_2 holder = (a0.j_2) this.target;
                n0_2.o_2 subscriber = (n0_2.o_2) this.payload;
                // Throws NullPointerException before e is called when holder.c() or subscriber is
                // null.
                n0_2.m_2 controller = holder.c();
                Objects.requireNonNull(controller);

                Objects.requireNonNull(subscriber);

                controller.e(subscriber);
                return;
            case 9:
                terminateSurface();
                return;
            case 10:
                a1_2 observable = ((a1_2) this.target);
                a1_2.a_2 observer = ((a1_2.a_2) this.payload);
                observable.a.i(observer);
                return;
            case 11:
                androidx.constraintlayout.motion.widget.c_2 motionToolbox = (androidx.constraintlayout.motion.widget.c_2) this.target;
                View[] views = (View[]) this.payload;

                // A value of -1 means the tag key is unset. When p is set, each view is tagged
                // with the current System.nanoTime() under that key.
                if (motionToolbox.p != -1) {
                    for (View v : views) {
                        v.setTag(motionToolbox.p, System.nanoTime());
                    }
                }
                // When q is set, that tag is cleared to null on every view.
                if (motionToolbox.q != -1) {
                    for (View v : views) {
                        v.setTag(motionToolbox.q, null);
                    }
                    return;
                }
                return;
            case 12:
                ViewPager2 mViewPager = (ViewPager2) this.target;
                String selectedTab = (String) this.payload;
                int DEFAULT_POSITION = SavedFragment.DEFAULT_POSITION;
                // These Kotlin checks throw if either argument is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mViewPager, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedTab, "$selectedTab");
                // For example, "history" selects page 1, and any other value, such as "saved",
                // selects page 0.
                mViewPager.setCurrentItem(kotlin.jvm.internal.Intrinsics.areEqual(selectedTab,"history") ? 1 : 0);
                return;
            case 13:
                hd.b_2 obj = (hd.b_2) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;

                v7.d_2 priority = v7.d_2.HIGHEST;
                y7.j_2 transportContext;
                v7.f_2<dd.a0_2> transport = obj.g;
                // Only y7.u_2 transports are accepted. Any other type throws
                // IllegalArgumentException before the latch is counted down.
                if (transport instanceof y7.u_2) {
                    y7.u_2 impl = (y7.u_2) transport;
                    transportContext = impl.a.e(priority);
                } else {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                y7.w_2.a().d.a(transportContext, 1);
                // Counts down only after d.a returns, so a thread waiting on the latch resumes
                // after that call.
                countDownLatch.countDown();
                return;
            default:
                FirebaseMessaging obj2 = (FirebaseMessaging) this.target;
                oa.k_2 completion = (oa.k_2) this.payload;
                com.google.firebase.messaging.a_2 identity = FirebaseMessaging.n;

                obj2.getClass();
                try {
                    // Passes the result of a() to completion.b. An Exception from a() or from b
                    // goes to completion.a instead.
                    completion.b(obj2.a());
                } catch (Exception e) {
                    completion.a(e);
                }
        }
	}
}
