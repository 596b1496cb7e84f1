/*
 * Wraps a caller's level callback for the listener, which hands it a boxed Number. invoke unboxes
 * the value to float, boxes it again as Float and forwards it.
 */
package app.speech3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatCallbackAdapter extends Lambda implements Function1 {

    /**
     * Caller-supplied level callback, passed through from recognize.
     */
    public final Function1<Float, Unit> callback;

    public FloatCallbackAdapter(Function1<? super Float, Unit> function1) {
        super(1);
        this.callback = (Function1<Float, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        this.callback.invoke(Float.valueOf(floatValue));
        return Unit.INSTANCE;
    }
}
