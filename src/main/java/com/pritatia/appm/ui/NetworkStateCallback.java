/*
 * A network callback that, when a network becomes available or is lost, posts the same b2_2 task
 * (code 8 with the activity) to the activity's UI thread. Both events therefore lead into one
 * task.
 */
package com.pritatia.appm.ui;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.appcompat.widget.b2_2;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        public static final int CALLBACK_ID = 0;
        public final AppActivity activity;

        public NetworkStateCallback(AppActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void onAvailable(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            super.onAvailable(network);
            // ConnectivityManager delivers these callbacks off the main thread, so UI work must be
            // moved over with runOnUiThread.
            Activity uiActivity = this.activity;
            uiActivity.runOnUiThread(new b2_2(8, uiActivity));
        }

        @Override
        public final void onLost(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            super.onLost(network);
            Activity uiActivity = this.activity;
            // Loss posts exactly the same task as onAvailable; nothing passed to it tells which of
            // the two events happened.
            uiActivity.runOnUiThread(new b2_2(8, uiActivity));
        }
    }
