package app.translator.callbacks;

/**
 * Shared zero-argument action that does nothing, for callers that need a callback without a side
 * effect.
 */
public final class NoOpAction extends hg.l_2 implements gg.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object j() {
        return vf.j_2.a;
    }
}
