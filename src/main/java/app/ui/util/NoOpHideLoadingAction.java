/*
 * No-argument function that does nothing and returns Unit; createLoadingObserver uses the shared
 * instance as the default onHideLoading under bit 2.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpHideLoadingAction extends Lambda implements Function0 {
    public static final NoOpHideLoadingAction instance = new NoOpHideLoadingAction();

    public NoOpHideLoadingAction() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
