package com.pritatia.appm.initializer

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // After this, every Timber call at INFO or above is reported to Crashlytics.
        Timber.plant(CrashlyticsLogTree())
    }

    /**
     * Nothing else needs to be initialized first.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    class CrashlyticsLogTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            @Suppress("CascadeIf")
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                // VERBOSE and DEBUG messages are not sent to Crashlytics
            } else {
                // INFO, WARN, ERROR and ASSERT messages are reported to Crashlytics
                val true_t = t ?: Exception(message)

                // Crashlytics has no notion of priorities, so priority, tag and message are stored as custom keys
                val crashlytics = FirebaseCrashlytics.getInstance()
                // Custom keys keep only their last value, so they describe the most recent
                // reported message.
                crashlytics.setCustomKey("priority", priority.toString())
                crashlytics.setCustomKey("tag", tag ?: "")
                crashlytics.setCustomKey("message", message)
                // The breadcrumb always carries the literal prefix E/TAG, whatever the priority or
                // tag.
                crashlytics.log("E/TAG: $message")
                // An exception is always recorded; with no throwable, one is built from the
                // message.
                crashlytics.recordException(true_t)
            }
        }
    }
}
