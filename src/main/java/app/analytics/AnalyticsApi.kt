package app.analytics

import android.os.Bundle
import app.callback.ResultCallback

/**
 * The analytics API (log an event [name] with optional parameters [result]) as the repositories
 * call it, by parameter name; it is [ResultCallback] under the names Kotlin callers use.
 */
interface AnalyticsApi : ResultCallback {
    override fun onResult(result: Bundle?, name: String)

    companion object {
        /** Wraps an analytics [ResultCallback] (e.g. the Firebase logger). */
        @JvmStatic
        fun of(callback: ResultCallback): AnalyticsApi = callback as? AnalyticsApi ?: object : AnalyticsApi {
            override fun onResult(result: Bundle?, name: String) = callback.onResult(result, name)
            override fun onMessage(key: String, message: String) = callback.onMessage(key, message)
        }
    }
}
