package app.favourites;

import gg.Function0;

import hg.Lambda;

import vf.Unit;

/**
 * Shared callback that does nothing; one instance serves every caller.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
