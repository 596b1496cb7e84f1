/*
 * Runs three setup calls on g3_2 at App Startup in a fixed order: R with true, then y with the
 * context, then O with an id string. It returns Unit because it produces no component.
 */
package com.pritatia.appm.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import com.onesignal.g3_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class OneSignalInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        g3_2.R(true);
        g3_2.y(context);
        g3_2.O("YOUR_ONESIGNAL_APP_ID");
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so App Startup may run this before or after the Firebase initializer.
        return EmptyList.INSTANCE;
    }
}
