package app.ui.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import communication.SwitchObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extends the {@link MutableLiveData} by creating a {@link LiveData} that dispatches each value set
 * on it to observers only once.
 */
public final class SingleEventLiveData<T>
        extends MutableLiveData<T> {

    private static final boolean INITIAL_VALUE = false;
    /**
     * Set on every k and cleared by the first read or delivery, which makes each value a single
     * event.
     */
    public final AtomicBoolean pending = new AtomicBoolean(INITIAL_VALUE);

    @Override
    public final T getValue() {
        // Consumes the pending flag, so a second read of the same value returns null.
        return this.pending.compareAndSet(true, false) ? super.getValue() : null;
    }

    /**
     * Observes this {@link LiveData}, notifying the {@link Observer} only while a value is pending.
     *
     * @param owner {@link LifecycleOwner} that defines the scope in which the observer is active.
     * @param observer {@link Observer} that receives the event.
     */
    public final void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Function1 pendingObserverCallback =
                new Function1<T, Unit>() {
                    public final Unit invoke(T it) {
                        // Consumes the pending flag so the value is delivered only once.
                        if (SingleEventLiveData.this.pending.compareAndSet(true, false)) {
                            observer.onChanged(it);
                        }

                        return Unit.INSTANCE;
                    }
                };
        // All observers share one flag, so with several observers only the first to run receives
        // the event.
        super.observe(owner, new SwitchObserver(2, pendingObserverCallback));
    }

    @Override
    public final void setValue(T t) {
        // The flag must be set before delivery starts, or observers would find nothing pending and
        // drop the value.
        this.pending.set(true);
        super.setValue(t);
    }
}
