/*
 * When an animation ends, sets the layout's ripple paint back to full opacity; if the paint was
 * never initialised, it throws Kotlin's UninitializedPropertyAccessException naming ripplePaint.
 */
package app.ripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Paint;

import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RippleResetListener extends AnimatorListenerAdapter
{
    public final RipplePulseConstraintLayout layout;

    public RippleResetListener(final RipplePulseConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        final Paint ripplePaint = this.layout.ripplePaint;
        if (ripplePaint != null) {
            // 255 is the largest Paint alpha, so any fade applied during the animation is undone.
            ripplePaint.setAlpha(255);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ripplePaint");
        throw null;
    }
}
