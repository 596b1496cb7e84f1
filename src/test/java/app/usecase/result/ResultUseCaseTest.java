/*
 * Runs GetLanguageItem over a one-language repository through ResultUseCase.invokeWithDefaults
 * from Java and checks the callback's thread and what toResource makes of its result. A found code
 * gives a Success resource with the language; an unknown code makes the repository throw, which
 * arrives as an Error resource holding that same exception.
 */
package app.usecase.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.data.model.Language;
import app.ui.common.Resource;
import app.ui.common.ResourceStatus;
import app.ui.util.ResultMapperKt;

import com.pritatia.core.data.usecase.language.GetLanguageItem;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The use-case contract as the Java screens reach it: work off the main thread, result or failure back on main. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultUseCaseTest {
    private final Language english = new Language("English", "en_gb", false, "English", 0);
    private final IllegalArgumentException missing = new IllegalArgumentException("no language xx");
    /**
     * The scope runs on Dispatchers.Main, which under Robolectric is the main Looper the test
     * idles.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    private Resource<Language> lookUp(String code) throws InterruptedException {
        // One-element arrays let the Java lambda write results back, since it can only capture
        // effectively final locals.
        Object[] delivered = new Object[1];
        boolean[] onMain = new boolean[1];
        GetLanguageItem useCase = new GetLanguageItem(new OneLanguageRepository(english, missing));
        ResultUseCase.invokeWithDefaults(useCase, new GetLanguageItem.Params(code), scope, result -> {
            onMain[0] = Looper.myLooper() == Looper.getMainLooper();
            delivered[0] = ResultValues.unbox(result);
            return Unit.INSTANCE;
        }, 0);
        // Polls for up to 5 s: idling the main looper runs work posted to it, and the short sleep
        // gives work on other threads time to finish. If nothing arrives, onMain stays false and
        // the next assertion fails.
        long deadline = System.currentTimeMillis() + 5000;
        while (delivered[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("the result is delivered on the main thread", true, onMain[0]);
        return ResultMapperKt.toResource(delivered[0]);
    }

    @Test
    public void successBecomesASuccessResourceWithTheValue() throws InterruptedException {
        Resource<Language> resource = lookUp("en_gb");
        assertSame(ResourceStatus.Success.INSTANCE, resource.getStatus());
        assertEquals(english, resource.getData());
    }

    @Test
    public void aThrowingUseCaseBecomesAnErrorResourceInsteadOfACrash() throws InterruptedException {
        Resource<Language> resource = lookUp("xx");
        assertSame(ResourceStatus.Error.INSTANCE, resource.getStatus());
        // assertSame checks that the repository's exception instance is passed through unchanged.
        assertSame(missing, resource.getException());
    }
}
