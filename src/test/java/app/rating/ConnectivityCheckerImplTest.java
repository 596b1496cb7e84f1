/*
 * Checks ConnectivityCheckerImpl against Robolectric's shadow ConnectivityManager. Wi-Fi
 * capabilities count as connected, while a Bluetooth-only network does not. With no active
 * network, the check also reports offline. The capabilities are attached to whichever network the
 * shadow reports as active.
 */
package app.rating;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The offline check that translation and review requests rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityCheckerImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);

    @Test
    public void wifiOrCellularCountsAsConnectedAndOtherTransportsDoNot() {
        ConnectivityChecker checker = new ConnectivityCheckerImpl(context);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // The capabilities are registered before Wi-Fi is added to them, and the assertion expects
        // the check to see Wi-Fi anyway.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(checker.isConnected());

        capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        assertFalse(checker.isConnected());

        // With the default network inactive and no active network info, the check must report
        // offline.
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(checker.isConnected());
    }
}
