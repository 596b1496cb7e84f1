package androidx.appcompat.widget;

import app.ripple.PulseAnimatorStarter;

import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

/**
 * A shrinker lambda group that the code names by kind; only kind 10 is the app's: the delayed
 * restart of a RipplePulseConstraintLayout's pulse, posted by RipplePulseRestartListener.
 */
public final class w1 implements Runnable {
    public final int kind;
    public final Object target;

    public w1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Any other kind throws IllegalStateException, and only when the task runs.
            case 10:
                // A new starter is built on each run; the target must be a
                // RipplePulseConstraintLayout, or the cast throws.
                new PulseAnimatorStarter((RipplePulseConstraintLayout) target).invoke();
                return;
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
