/*
 * Shared no-argument callback that does nothing and returns Unit; INSTANCE is the single stateless
 * copy kept for reuse.
 */
package app.translator.callbacks;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
