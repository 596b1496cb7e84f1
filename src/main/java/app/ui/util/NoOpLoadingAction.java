/*
 * Does nothing and returns Unit; createResourceObserverWithDefaults uses the shared instance as
 * the default onLoading when mask bit 1 is set.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLoadingAction extends Lambda implements Function0 {
    public static final NoOpLoadingAction instance = new NoOpLoadingAction();

    public NoOpLoadingAction() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
