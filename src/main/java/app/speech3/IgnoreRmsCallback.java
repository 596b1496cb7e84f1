package app.speech3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RMS callback that discards the level; the listener's starting value.
 */
public final class IgnoreRmsCallback extends Lambda implements Function1 {
    public static final IgnoreRmsCallback INSTANCE = new IgnoreRmsCallback();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }

    public IgnoreRmsCallback() {
        super(1);
    }
}
