/*
 * Runs the splash's load and show ad steps end to end under Robolectric and checks the status each
 * one delivers. A successful load stores the ad under its unit, and a show then succeeds. The
 * no-fill switch or being offline fails the load. Showing a unit that was never loaded, or showing
 * with the show-error switch on, fails the show. Each test begins with a resumed activity and
 * clears the switches afterwards.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import ad.AdException;
import ads.appopen.LoadAppOpenAd;
import ads.appopen.ShowAppOpenAd;

import app.activity.ActivityTracker;
import app.rating.ConnectivityChecker;
import app.ui.common.Resource;
import app.ui.common.ResourceStatus;
import app.ui.util.ResultMapperKt;
import app.usecase.result.ResultUseCase;
import app.usecase.result.ResultValues;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The splash's two ad steps (LoadAppOpenAd, ShowAppOpenAd) over AppOpenAdApiImpl, the consent
 * manager and the ads/UMP stand-ins: loaded then shown, and the load and show errors that send the
 * splash straight to main.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenAdTest {
    private static final String UNIT = "app-open-ad-unit";
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    private final AppOpenAdApiImpl api = new AppOpenAdApiImpl(new ConsentManager(new MobileAdsInitializer()));
    private boolean online = true;
    /**
     * The lambda reads the field on each check, so a test goes offline just by clearing online
     * before it loads.
     */
    private final ConnectivityChecker checker = () -> online;

    @Before
    public void resumeAnActivity() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Each test starts with a resumed activity recorded in ActivityTracker's shared instance.
        ActivityTracker.INSTANCE_NEW_INSTANCE.onActivityResumed(activity);
    }

    @After
    public void clearSwitches() {
        // System properties are process-wide, so a switch left set would leak into later tests.
        System.clearProperty("stubs.ads.noFill");
        System.clearProperty("stubs.ads.showError");
    }

    private <P extends app.usecase.UseCase.UseCaseParams> Resource<Unit> run(ResultUseCase<P, Unit> useCase, P params) throws InterruptedException {
        // One-slot array that the callback writes the result into; null means nothing has been
        // delivered yet.
        Object[] delivered = new Object[1];
        // On the main dispatcher, as the splash runs both steps: the ads SDK must be called there.
        useCase.invoke(params, scope, Dispatchers.getMain(), result -> {
            delivered[0] = ResultValues.unbox(result);
            return Unit.INSTANCE;
        });
        // Polls for up to 5 seconds, idling the main looper each round so that main-dispatcher
        // work and the callback can run; if nothing arrives, null is passed on to toResource.
        long deadline = System.currentTimeMillis() + 5000;
        while (delivered[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return ResultMapperKt.toResource(delivered[0]);
    }

    private Resource<Unit> load() throws InterruptedException {
        return run(new LoadAppOpenAd(api, checker), new LoadAppOpenAd.Params(UNIT));
    }

    private Resource<Unit> show() throws InterruptedException {
        return run(new ShowAppOpenAd(api), new ShowAppOpenAd.Params(UNIT));
    }

    @Test
    public void anAdIsLoadedAfterConsentAndShownUntilDismissed() throws InterruptedException {
        assertSame(ResourceStatus.Success.INSTANCE, load().getStatus());
        assertTrue(api.getLoadedAds().containsKey(UNIT));
        assertSame(ResourceStatus.Success.INSTANCE, show().getStatus());
    }

    @Test
    public void noFillIsALoadErrorWithTheSdkCode() throws InterruptedException {
        System.setProperty("stubs.ads.noFill", "true");
        Resource<Unit> loaded = load();
        assertSame(ResourceStatus.Error.INSTANCE, loaded.getStatus());
        // The no-fill switch makes the load fail with error code 3 in its AdException.
        assertEquals(3, ((AdException) loaded.getException()).errorCode);
    }

    @Test
    public void offlineTheLoadFailsBeforeAnyRequest() throws InterruptedException {
        online = false;
        assertSame(ResourceStatus.Error.INSTANCE, load().getStatus());
        // The offline check fails the load before any request, so no ad is stored.
        assertTrue(api.getLoadedAds().isEmpty());
    }

    @Test
    public void aShowErrorIsReportedAndAnUnloadedUnitCannotBeShown() throws InterruptedException {
        Resource<Unit> unloaded = show();
        // A unit that was never loaded fails to show with code -1.
        assertEquals(-1, ((AdException) unloaded.getException()).errorCode);

        // The ad is loaded first, so the show failure below comes only from the show-error switch.
        load();
        System.setProperty("stubs.ads.showError", "true");
        assertSame(ResourceStatus.Error.INSTANCE, show().getStatus());
    }
}
