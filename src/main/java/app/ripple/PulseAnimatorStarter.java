/*
 * Zero-argument Kotlin function object that starts the layout's AnimatorSet when invoked, does
 * nothing if the set is null, and returns Unit.
 */
package app.ripple;

import android.animation.AnimatorSet;

import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PulseAnimatorStarter extends Lambda implements Function0
{
    public final RipplePulseConstraintLayout layout;

    public PulseAnimatorStarter(final RipplePulseConstraintLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // The field is read on each invoke rather than at construction, so a set assigned to the
        // layout later is still started.
        final AnimatorSet animatorSet = this.layout.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
        return Unit.INSTANCE;
    }
}
