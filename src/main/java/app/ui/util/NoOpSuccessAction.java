/*
 * Does nothing and returns Unit; handleResource uses the shared instance as the default onSuccess
 * when mask bit 4 is set.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpSuccessAction extends Lambda implements Function0 {
    public static final NoOpSuccessAction instance = new NoOpSuccessAction();

    public NoOpSuccessAction() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
