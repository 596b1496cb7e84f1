/*
 * Function object that starts a ripple over the layout's ripple bounds at its start radius
 * percent, then starts the layout's AnimatorSet if there is one. rippleBounds must be initialised
 * first; otherwise invoke throws UninitializedPropertyAccessException before anything starts.
 */
package app.ripple;

import android.animation.AnimatorSet;
import android.graphics.RectF;

import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RippleStartAction extends Lambda implements Function0
{
    public final RipplePulseConstraintLayout layout;

    public RippleStartAction(final RipplePulseConstraintLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        final RipplePulseConstraintLayout layout = this.layout;
        final RectF rippleBounds = layout.rippleBounds;
        if (rippleBounds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rippleBounds");
            throw null;
        }
        // startRipple runs before the set starts, and animatorSet is read afresh after it, so a
        // set that startRipple assigns is the one started.
        layout.startRipple(rippleBounds, layout.getRippleStartRadiusPercent());
        final AnimatorSet animatorSet = this.layout.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
        return Unit.INSTANCE;
    }
}
