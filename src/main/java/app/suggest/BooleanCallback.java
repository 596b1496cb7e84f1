/*
 * Adapts a Function1 over Boolean to an untyped Function1. invoke casts its argument to Boolean,
 * fails on null, passes the value to the wrapped callback and returns Unit. An argument that is
 * not a Boolean throws ClassCastException at the cast.
 */
package app.suggest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $callback;

    public BooleanCallback(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.$callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        this.$callback.invoke(bool);
        return Unit.INSTANCE;
    }
}
