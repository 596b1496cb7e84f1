/*
 * A shared singleton level callback that unboxes its Number argument and discards it.
 * SpeechRecognitionService.clear installs it so that levels arriving after a reset go nowhere.
 */
package app.speech3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearRmsCallback extends Lambda implements Function1 {
    public static final ClearRmsCallback INSTANCE = new ClearRmsCallback();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }

    public ClearRmsCallback() {
        super(1);
    }
}
