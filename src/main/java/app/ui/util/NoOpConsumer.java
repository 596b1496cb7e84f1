/*
 * Ignores its one argument and returns Unit; createLoadingObserver uses the shared instance as the
 * default onSuccess.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer instance = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
