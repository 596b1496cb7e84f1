package com.pritatia.appm;

import app.activity.ActivityTracker;
import app.di.TranslatorAppBase;

/**
 * The manifest's application. TranslatorAppBase builds the singleton component and injects this
 * instance; onCreate registers the tracker whose last resumed activity the app-open ad and the
 * in-app review read.
 */
public class TranslatorApp extends TranslatorAppBase {
    @Override
    public void onCreate() {
        super.onCreate();
        // Registered after super.onCreate, so the component is built and this instance injected
        // before any callback arrives.
        registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE_NEW_INSTANCE);
    }
}
