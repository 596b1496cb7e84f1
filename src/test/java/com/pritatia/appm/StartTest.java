/*
 * Starts the real application and AppActivity and runs the main looper until the start sequence
 * settles, then checks that the outer navigation host has reached the main screen, both normally
 * and with the stubs.ads.noFill system property set.
 */
package com.pritatia.appm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.pritatia.appm.ui.AppActivity;
import com.pritatia.appm.ui.main.MainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: the manifest's TranslatorApp builds the DI root, AppActivity hosts the outer graph,
 * and the splash (ad stand-in) leads to the main screen, also when the ad fails to load.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * System properties are JVM-wide, so clearing the flag keeps one test's no-fill setting from
     * reaching later tests.
     */
    @After
    public void tearDown() {
        System.clearProperty("stubs.ads.noFill");
    }

    private static NavHostFragment startToMain() {
        // There is no @Config application here, so Robolectric uses the application the manifest
        // declares.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TranslatorApp);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Twenty steps of 500 ms move the main looper 10 s ahead, covering the delayed host and
        // the splash.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theAppStartsThroughTheSplashToTheMainScreen() {
        NavHostFragment host = startToMain();
        assertEquals(R.id.mainFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MainFragment);
    }

    @Test
    public void anAdThatFailsToLoadStillLeadsToTheMainScreen() {
        // Set before the activity is built, so the whole start runs with it.
        System.setProperty("stubs.ads.noFill", "true");
        NavHostFragment host = startToMain();
        assertEquals(R.id.mainFragment, host.getNavController().getCurrentDestination().getId());
    }
}
