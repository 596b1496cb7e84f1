/*
 * Animator listener that, each time an animation ends, posts a w1 runnable built from 10 and the
 * layout onto the layout's queue after the layout's end delay.
 */
package app.ripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.w1;

import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RipplePulseRestartListener extends AnimatorListenerAdapter
{
    public static final int DEFAULT_VALUE;
    public final RipplePulseConstraintLayout layout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RipplePulseRestartListener(final RipplePulseConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        final RipplePulseConstraintLayout layout = this.layout;
        // getEndDelay() is read on every end event, so a new delay set on the layout applies from
        // the next cycle; postDelayed treats it as milliseconds.
        layout.postDelayed(new w1(10, layout), layout.getEndDelay());
    }
}
