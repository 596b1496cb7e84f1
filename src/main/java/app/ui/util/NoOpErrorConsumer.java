/*
 * Ignores its one argument and returns Unit; createResourceObserverWithDefaults uses the shared
 * instance as the default onSuccess under mask bit 8.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorConsumer extends Lambda implements Function1 {
    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    public NoOpErrorConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
