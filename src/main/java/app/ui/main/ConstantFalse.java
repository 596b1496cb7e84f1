/*
 * Singleton no-argument function that always returns Boolean.FALSE; FunctionKeyWrapper delegates
 * its navigate-up answer to it.
 */
package app.ui.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantFalse extends Lambda implements Function0 {
    public static final ConstantFalse INSTANCE = new ConstantFalse();

    public ConstantFalse() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
