/*
 * Runnable that finishes a broadcast after its handling: it looks for an Intent nested under the
 * extra "wrapped_intent", lets the BroadcastHandler handle either that nested intent or the outer
 * one, optionally stores the returned code as the broadcast result, and then finishes the
 * PendingResult.
 */
package ipc.parcel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class BroadcastIntentTask implements Runnable {
    public final BroadcastHandler receiver;
    public final Intent wrappedIntent;
    public final Context context;
    public final boolean setResultCode;
    public final BroadcastReceiver.PendingResult pendingResult;

    public BroadcastIntentTask(
            BroadcastHandler receiver,
            Intent wrappedIntent,
            Context context,
            boolean setResultCode,
            BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.wrappedIntent = wrappedIntent;
        this.context = context;
        this.setResultCode = setResultCode;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        Intent outerIntent = wrappedIntent;
        BroadcastReceiver.PendingResult result = pendingResult;
        BroadcastHandler handler = receiver;
        // The pending result is finished exactly once, whether handling succeeds or throws
        try {
            Parcelable embedded = outerIntent.getParcelableExtra("wrapped_intent");
            // A parcelable under that key that is not an Intent is treated like no nested intent,
            // so the outer intent goes to handleIntent.
            Intent actualIntent = embedded instanceof Intent ? (Intent) embedded : null;
            int code = actualIntent != null ? handler.handleWrappedIntent(context, actualIntent) : handler.handleIntent(context, outerIntent);
            // The code is stored only when the task was built with setResultCode true; otherwise
            // the handler's return value is dropped.
            if (setResultCode) {
                result.setResultCode(code);
            }
        } finally {
            result.finish();
        }
    }
}
