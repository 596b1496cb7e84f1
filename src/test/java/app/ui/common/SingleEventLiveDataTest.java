/*
 * Checks that SingleEventLiveData hands each value to the observer present when it is set and,
 * once consumed, neither replays it to an observer added later nor keeps it as the current value.
 */
package app.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** One-shot events (toasts, navigation): each value reaches one observer once, never again on re-subscription. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleEventLiveDataTest {
    /**
     * A bare LifecycleOwner whose state the test sets by hand, with no activity or fragment.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void eachValueIsDeliveredOnceAndNotReplayedToALaterObserver() {
        SingleEventLiveData<String> event = new SingleEventLiveData<>();
        Owner owner = new Owner();
        // LiveData only delivers to observers whose owner is at least STARTED, so without RESUMED
        // nothing would arrive.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        List<String> first = new ArrayList<>();
        event.observe(owner, first::add);

        // setValue on the main thread notifies active observers at once, so both values are
        // already in first.
        event.setValue("copied");
        event.setValue("saved");
        assertEquals(List.of("copied", "saved"), first);

        List<String> later = new ArrayList<>();
        event.observe(owner, later::add);
        assertTrue("a consumed event is not replayed", later.isEmpty());
        assertEquals(null, event.getValue());
    }
}
