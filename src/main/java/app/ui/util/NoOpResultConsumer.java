/*
 * Default onError for createLoadingObserver under bit 4; it ignores the resource and returns Unit.
 */
package app.ui.util;

import app.ui.common.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultConsumer extends Lambda implements Function1 {
    public static final NoOpResultConsumer instance = new NoOpResultConsumer();

    public NoOpResultConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Resource or null argument still fails here, although the value is otherwise
        // unused.
        Intrinsics.checkNotNullParameter((Resource) obj, "it");
        return Unit.INSTANCE;
    }
}
