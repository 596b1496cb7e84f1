package app.ripple;

import android.animation.AnimatorSet;

import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

import core.Unit;

import functions.Function0;

import jvm.Lambda;

/**
 * Only starts the pulse animation; does nothing while the animator set is null.
 */
public final class PulseAnimatorStarter extends Lambda implements Function0
{
    public final RipplePulseConstraintLayout layout;

    public PulseAnimatorStarter(final RipplePulseConstraintLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object j() {
        final AnimatorSet animatorSet = this.layout.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
        return Unit.a;
    }
}
