package app.speech3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RMS callback that discards the level; installed after final results arrive.
 */
public final class NoOpRmsCallback extends Lambda implements Function1 {
    public static final NoOpRmsCallback INSTANCE = new NoOpRmsCallback();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }

    public NoOpRmsCallback() {
        super(1);
    }
}
