/*
 * Starts Firebase and returns the FirebaseAnalytics instance as the product of an androidx.startup
 * Initializer, so App Startup builds it once at launch and can hand the same object to later
 * callers. The empty dependency list lets it run without waiting for any other initializer.
 */
package com.pritatia.appm.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FirebaseAnalyticsInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Firebase reads its options from the setting in res/values/firebase_options.xml; nothing
        // is fetched from the network to start it.
        if (FirebaseApp.getApps(context).isEmpty()) {
            // Reached only when no FirebaseApp is registered yet, so an app already created by
            // another startup path is left as it is.
            FirebaseApp.initializeApp(context);
        }
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Throws a null-check exception if getInstance returned null, rather than giving App
        // Startup a null component.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        return instance;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
