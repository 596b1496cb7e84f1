package network

import android.content.Context
import android.net.ConnectivityManager
import app.rating.NetworkUtilsKt

/** Kotlin callers' form of [NetworkUtilsKt.getConnectivityManager]: the system connectivity service, if any. */
val Context.connectivityManager: ConnectivityManager?
    get() = NetworkUtilsKt.getConnectivityManager(this)
