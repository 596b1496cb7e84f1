/*
 * Singleton no-argument function that does nothing and returns Unit, for places that need a
 * Function0 callback with no effect.
 */
package app.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantUnit extends Lambda implements Function0 {
    public static final ConstantUnit INSTANCE = new ConstantUnit();

    public ConstantUnit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
