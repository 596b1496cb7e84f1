/*
 * Keeps the activity's contexts and resources on the current default locale, and recreates the
 * activity when that locale changed between onPause and onResume. On a fresh start it waits 1800
 * ms, then puts a FastNavHostFragment with nav_graph into the container. From onStart to onStop it
 * listens for connectivity, through a default network callback on API 24 and up or a
 * CONNECTIVITY_ACTION receiver below, and observes connectivityLiveData; onStop undoes both.
 */
package com.pritatia.appm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.pritatia.appm.R
import com.pritatia.appm.ui.core.FastNavHostFragment
import app.ui.common.SingleEventLiveData
import app.task.LanguageProvider as y_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locale.LocaleHolder
import locale.wrapContext
import collect.proto.FragmentNavigation
import network.connectivityManager
import tasks.TranslationHistoryMapper
import java.util.Locale

open class AppActivity : BaseActivity() {
    /** Set by MainFragment once the main screen is shown; the connectivity observer acts only after that. */
    @JvmField
    var mainScreenShown: Boolean = false

    /**
     * Created on first use in onStart, so the same instance reaches both the register and the
     * unregister calls.
     */
    private val networkCallback by lazy { NetworkStateCallback(this) }
    private val connectivityReceiver by lazy { ActivityBroadcastReceiver(this) }
    private val connectivityLiveData = SingleEventLiveData<Boolean>()

    /** The connectivity state: written by MainFragment and the network callback/receiver runnables. */
    @JvmField
    val networkState: SingleEventLiveData<Boolean> = connectivityLiveData
    private val connectivityObserver by lazy { TranslationHistoryMapper(1, this) }
    private val localeHelper: LocaleHolder = LocaleHolder()

    // The AppCompat delegate is wrapped once and reused afterwards
    override fun getDelegate(): AppCompatDelegate {
        val superDelegate = super.getDelegate()
        // The wrapper is built on the first call and cached in localeHelper.languageProvider;
        // later calls return it and ignore superDelegate.
        return localeHelper.languageProvider ?: y_2(superDelegate).also { localeHelper.languageProvider = it }
    }

    @SuppressLint("NewApi")
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is chosen before super.onCreate: a default language starting with "ar" gives RTL,
        // and any other, such as "en", gives LTR.
        window.decorView.layoutDirection = if (Locale.getDefault().language.startsWith("ar")) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_container)
        // The host is added on a first start, or on a restore whose container is empty; if the
        // container view is missing, null == 0 is false and the else branch runs.
        if (savedInstanceState == null || findViewById<FrameLayout>(R.id.container)?.childCount == 0)
            lifecycleScope.launch {
                delay(1800)
                val args = Bundle()
                args.putInt("android-support-nav:fragment:graphId", R.xml.nav_graph)
                val fragment = FastNavHostFragment()
                fragment.arguments = args
                // commitAllowingStateLoss is used because the activity may have saved its state
                // during the delay, and a plain commit throws IllegalStateException then.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitAllowingStateLoss()
            }
        else {
            window.setBackgroundDrawableResource(R.color.aqua_spring)
        }
    }

    override fun onPause() {
        super.onPause()
        localeHelper.locale = Locale.getDefault()
    }

    override fun onResume() {
        super.onResume()
        // onPause stored the default locale, so a change made while the activity was paused
        // rebuilds it with the new resources.
        if (localeHelper.locale != Locale.getDefault()) {
            recreate()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else {
            registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        connectivityLiveData.observe(this, connectivityObserver)
    }

    override fun onStop() {
        // The same SDK check as in onStart, so the callback or receiver removed here is the one
        // that was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } else {
            unregisterReceiver(connectivityReceiver)
        }
        if (connectivityLiveData.hasActiveObservers()) {
            connectivityLiveData.removeObserver(connectivityObserver)
        }
        super.onStop()
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return super.createConfigurationContext(overrideConfiguration).wrapContext()
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    @SuppressLint("NewApi")
    override fun getResources(): Resources {
        val config = Configuration(super.getResources().configuration)
        config.setLocale(Locale.getDefault())
        config.setLayoutDirection(Locale.getDefault())
        // Copies the current configuration, sets its locale and layout direction from the default
        // locale, and returns resources from the overridden createConfigurationContext, so they
        // pass through wrapContext too.
        return createConfigurationContext(config).resources
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super.onSaveInstanceState, into the same bundle.
        FragmentNavigation.saveState(outState)
    }
}
