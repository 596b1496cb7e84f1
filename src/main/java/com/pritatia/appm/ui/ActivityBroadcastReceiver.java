/*
 * A broadcast receiver bound to one AppActivity that, for every intent it gets, runs a b_2 task
 * built from code 6 and that activity on the UI thread. The intent's content is never read; only
 * its arrival matters.
 */
package com.pritatia.appm.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.activity.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityBroadcastReceiver extends BroadcastReceiver {
        public static final int RECEIVER_ID = 0;
        public final AppActivity activity;

        public ActivityBroadcastReceiver(AppActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            Activity activity = this.activity;
            // runOnUiThread runs the task at once when already on the UI thread and otherwise
            // queues it there.
            activity.runOnUiThread(new b_2(6, activity));
        }
    }
