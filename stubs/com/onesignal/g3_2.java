/*
 * STAND-IN (stubs/): com.onesignal.OneSignal (SDK 4.x facade).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. R = setRequiresUserPrivacyConsent, y = initWithContext, O = setAppId;
 * it only records them: no device registration, no network.
 */
package com.onesignal;

import android.content.Context;

public final class g3_2 {
    public static volatile boolean requiresUserPrivacyConsent;
    public static volatile Context appContext;
    public static volatile String appId;

    public static void R(boolean required) {
        requiresUserPrivacyConsent = required;
    }

    public static void y(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void O(String id) {
        appId = id;
    }
}
