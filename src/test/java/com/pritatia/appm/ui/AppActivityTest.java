package com.pritatia.appm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.core.FastNavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/**
 * The host activity: the navigation host with the outer graph comes 1.8 s after start, and the
 * connectivity callbacks drive the no-internet dialog. The DI root is not in the build yet, so the
 * activity is marked injected and the graph's screens are plain fragments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppActivityTest {

    /** Stands in for the graph's Hilt screens, which need the DI root. */
    static final class PlainScreens extends FragmentFactory {
        @NonNull
        @Override
        public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
            // Dialog classes also start with the package prefix, so this check must come first. A
            // dialog destination needs a DialogFragment, and a plain Fragment there fails the
            // navigation.
            if (className.endsWith("DialogFragment")) {
                return new DialogFragment();
            }
            if (className.startsWith("com.pritatia.appm.ui.")) {
                return new Fragment();
            }
            // Classes outside the app's ui package, such as androidx's own NavHostFragment, are
            // built as usual.
            return super.instantiate(classLoader, className);
        }
    }

    private AppActivity start() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        AppActivity activity = controller.get();
        // This is set before setup(), so it is already in place when onCreate runs.
        activity.injected = true;
        // AppTheme's action bar inflates a Toolbar whose colour lists need androidx's lStar attribute,
        // which the aapt v1 build drops from R (NoSuchFieldError); the activity's own work needs no bar.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // The factory must be set before setup(), so the fragments created during onCreate go
        // through it.
        activity.getSupportFragmentManager().setFragmentFactory(new PlainScreens());
        controller.setup();
        return activity;
    }

    private static NavController navController(AppActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).getNavController();
    }

    private static void setOnline(AppActivity activity, boolean online) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // A network whose only transport is Bluetooth stands for offline, and Wi-Fi stands for
        // online.
        shadowOf(capabilities).addTransportType(online ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_BLUETOOTH);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void theNavHostWithTheSplashComesAfter1800ms() {
        AppActivity activity = start();
        // At 1700 ms, 100 ms short of the delay, there is no host yet. The next 100 ms reaches
        // exactly 1800.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FastNavHostFragment);
        assertEquals(R.id.splashFragment, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void losingTheNetworkAfterMainIsShownOpensTheNoInternetDialogAndItsReturnClosesIt() {
        AppActivity activity = start();
        // The host only exists after 1800 ms, and navController() needs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        NavController navController = navController(activity);

        // Before the main screen is shown a lost network changes nothing.
        setOnline(activity, false);
        // The callback is built and called directly rather than registered with the
        // ConnectivityManager.
        new NetworkStateCallback(activity).onLost(activity.getSystemService(ConnectivityManager.class).getActiveNetwork());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.splashFragment, navController.getCurrentDestination().getId());

        // The graph's screens are plain fragments here, so the main screen never reports itself
        // and the flag is set by hand.
        activity.mainScreenShown = true;
        new ActivityBroadcastReceiver(activity).onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.noInternetDialogFragment, navController.getCurrentDestination().getId());

        setOnline(activity, true);
        // Coming back online pops the dialog, which leaves the splash as the current destination.
        new NetworkStateCallback(activity).onAvailable(activity.getSystemService(ConnectivityManager.class).getActiveNetwork());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.splashFragment, navController.getCurrentDestination().getId());
    }
}
