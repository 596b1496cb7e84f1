package app.ripple;

import android.animation.AnimatorSet;
import android.graphics.RectF;

import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

import core.Unit;

import functions.Function0;

import jvm.Intrinsics;
import jvm.Lambda;

/**
 * Draws the ripple first, then starts the pulse animation, so the ripple is already in place when
 * it plays.
 */
public final class RippleStartAction extends Lambda implements Function0
{
    public final RipplePulseConstraintLayout layout;

    public RippleStartAction(final RipplePulseConstraintLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object j() {
        final RipplePulseConstraintLayout layout = this.layout;
        final RectF rippleBounds = layout.rippleBounds;
        // Bounds must be set before this runs; if not, it fails with an error naming rippleBounds.
        if (rippleBounds == null) {
            Intrinsics.l("rippleBounds");
            throw null;
        }
        layout.startRipple(rippleBounds, layout.getRippleStartRadiusPercent());
        final AnimatorSet animatorSet = this.layout.animatorSet;
        // The animator set may not be created yet, so starting it is skipped.
        if (animatorSet != null) {
            animatorSet.start();
        }
        return Unit.a;
    }
}
