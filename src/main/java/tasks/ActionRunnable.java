/*
 * Packs several unrelated deferred actions into one Runnable. The constructor stores an int
 * selector and a target object, and run() casts the target to the type its case expects and calls
 * into it. Each kind must be paired with a target of the matching type, or run() throws
 * ClassCastException. Any kind outside 0 to 7 treats the target as an intent bind request: it logs
 * a timeout warning and completes the request's completion with null.
 */
package tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;

import cameracore.Frame;
import cameracore.FrameProcessor;
import concurrent.FutureAdapter;
import dragging.DragHelper;
import languages.dialog.BaseLanguagesDialogFragment;
import messaging.IntentDispatch;
import refresh.Refresher;
import taskapi.TaskResults;
import taskapi.TaskSource;

public final class ActionRunnable implements Runnable {
    // Selects which of the bundled actions run() performs.
    public final int kind;
    /**
     * No type check comes before the cast in run(), so a mismatched kind and target fail only when
     * the runnable executes.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Only case 7 sets this, and only when the device runs API level 29 or higher.
        boolean atLeastQ = false;
        switch (kind) {
            case 0:
                ((StillCapturePipeline.Pipeline) target).start();
                return;
            case 1:
                SynchronizedSession session = (SynchronizedSession) target;
                session.onClosed(session);
                return;
            case 2:
                ((FutureAdapter.Completer) target).set(null);
                return;
            case 3:
                FrameProcessor processor = (FrameProcessor) target;
                // Holding the processor's lock, this clears the pending task and takes at most one
                // buffered frame. Nulling pendingFrame before process() keeps the same frame from
                // being handed over twice.
                synchronized (processor.lock) {
                    processor.pendingTask = null;
                    Frame frame = processor.pendingFrame;
                    if (frame != null) {
                        processor.pendingFrame = null;
                        processor.process(frame);
                    }
                }
                return;
            case 4:
                ((Refresher) target).refresh();
                return;
            case 5:
                BaseLanguagesDialogFragment baseLanguagesDialogFragment = (BaseLanguagesDialogFragment) target;
                // setupAdapter runs only while the fragment still has a binding; otherwise the
                // action is dropped without effect.
                if (baseLanguagesDialogFragment.hasBinding()) {
                    baseLanguagesDialogFragment.setupAdapter();
                    return;
                }
                return;
            case 6:
                SideSheetBehavior.c_2 settlingTracker = (SideSheetBehavior.c_2) target;
                // The tracker's b flag is cleared first. While the drag helper is still settling,
                // the tracker's a is called again with the same stored value. Once settling ends,
                // s is called only if the behavior's h equals 2; otherwise nothing more happens.
                settlingTracker.b = false;
                SideSheetBehavior sideSheetBehavior = settlingTracker.this$0;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.isSettling()) {
                    settlingTracker.a(settlingTracker.a);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(settlingTracker.a);
                    return;
                } else {
                    return;
                }
            case 7:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                Context context = firebaseMessaging.d;
                // Falls back to the original context when getApplicationContext returns null. This
                // fallback is used only for the preferences lookup.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // All work is skipped when proxy_notification_initialized is already stored as
                // true; a missing flag reads as false, so the setup proceeds.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    boolean delegationEnabled;
                    try {
                        Context appContext = context.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA, which is needed so
                            // applicationInfo.metaData is filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                // Delegation is false only if the manifest meta-data holds this
                                // key set to false. A missing package manager, app info, meta-data
                                // bundle or key, or a NameNotFoundException, all leave it true.
                                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        delegationEnabled = true;
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        atLeastQ = true;
                    }
                    // Below API 29 this creates a completed result with null and returns, skipping
                    // the background step.
                    if (!atLeastQ) {
                        TaskResults.completed(null);
                        return;
                    }
                    TaskSource taskSource = new TaskSource<>();
                    // run() is called directly, so the background work executes synchronously on
                    // the current thread with a fresh TaskSource.
                    new BackgroundRunnable(context, delegationEnabled, taskSource).run();
                    return;
                }
                return;
            default:
                IntentDispatch.BindRequest bindRequest = (IntentDispatch.BindRequest) target;
                // The wake lock is released by completing the bind request's completion with null
                // after the warning is logged.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.intent.getAction() + " Releasing WakeLock.");
                bindRequest.completion.complete(null);
                return;
        }
    }
}
