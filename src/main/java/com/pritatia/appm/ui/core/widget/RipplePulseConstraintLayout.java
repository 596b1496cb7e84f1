/*
 * Draws a filled circle centred on the padded content area, behind the children, while the pulse
 * animator set runs. startRipple builds the set and defers its start until layout through
 * doOnLayout. The radius comes from startRadius and maxRadius, and updateRipple recomputes it from
 * a 0–1 progress. stopRipple and detaching cancel the set and clear it, so a later startRipple
 * builds a fresh one.
 */
package com.pritatia.appm.ui.core.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import app.ripple.ColorAnimationListener;
import app.ripple.RippleResetListener;
import app.ripple.RipplePulseRestartListener;
import app.ripple.RippleStartAction;
import app.ripple.RippleUpdateListener;

import com.pritatia.appm.R;

import kotlin.Unit;

/**
 * ConstraintLayout that draws a pulsing ripple behind its content while recording. Each pulse grows
 * from the padded content bounds, pushed out by the start radius percent (the voice level), to the
 * layout's edge and fades out; the next pulse follows after the end delay.
 */
public final class RipplePulseConstraintLayout extends ConstraintLayout {
    private static final long PULSE_DURATION = 1000L;
    private static final long END_DELAY = 200L;

    public Paint ripplePaint;
    public RectF rippleBounds;
    public AnimatorSet animatorSet;
    /**
     * Percent, read clamped to 0–100, of the way from the inner radius to the edge at which a
     * pulse starts.
     */
    private float rippleStartRadiusPercent;
    private float rippleRadius;
    private boolean instanceStateSaved;

    public RipplePulseConstraintLayout(Context context) {
        this(context, null);
    }

    public RipplePulseConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RipplePulseConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this the circle would never be drawn.
        setWillNotDraw(false);
        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripplePaint.setStyle(Paint.Style.FILL);
        ripplePaint.setColor(ContextCompat.getColor(context, R.color.dull_lavender));
    }

    public long getEndDelay() {
        return END_DELAY;
    }

    public float getRippleStartRadiusPercent() {
        return rippleStartRadiusPercent;
    }

    public void setRippleStartRadiusPercent(float percent) {
        rippleStartRadiusPercent = percent;
    }

    /** While the host's state is saved (it is paused) no ripple starts. */
    public void setInstanceStateSaved(boolean saved) {
        instanceStateSaved = saved;
    }

    /** Starts the pulse once the layout is measured; does nothing if it runs already. */
    public void startRipple() {
        // A non-null set means a pulse is already set up, so repeated calls don't stack animators.
        if (instanceStateSaved || animatorSet != null) {
            return;
        }
        animatorSet = createPulse();
        RippleStartAction startAction = new RippleStartAction(this);
        ViewKt.doOnLayout(this, view -> (Unit) startAction.invoke());
    }

    public void startRipple(RectF bounds, float startRadiusPercent) {
        rippleBounds = bounds;
        rippleRadius = startRadius(bounds, startRadiusPercent);
        ripplePaint.setAlpha(255);
        invalidate();
    }

    /** Sets the radius for the pulse progress, 0 at the start radius and 1 at the edge. */
    public void updateRipple(RectF bounds, float progress) {
        // Example: start 90 and max 150 at progress 0.5 give 90 + 60 × 0.5 = 120.
        float start = startRadius(bounds, rippleStartRadiusPercent);
        rippleRadius = start + (maxRadius(bounds) - start) * progress;
    }

    public void stopRipple() {
        AnimatorSet set = animatorSet;
        // The field is cleared before cancelling so onDraw stops drawing and startRipple may build
        // a new set. Listeners are removed first because cancel would otherwise call their cancel
        // and end callbacks.
        animatorSet = null;
        if (set != null) {
            set.removeAllListeners();
            set.cancel();
        }
        rippleRadius = 0f;
        ripplePaint.setAlpha(255);
        invalidate();
    }

    private AnimatorSet createPulse() {
        ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f);
        grow.addUpdateListener(new RippleUpdateListener(this));
        // Runs from 255 to 0, Paint's alpha range, alongside the growth over PULSE_DURATION.
        ValueAnimator fade = ValueAnimator.ofInt(255, 0);
        fade.addUpdateListener(new ColorAnimationListener(0, this));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(grow, fade);
        set.setDuration(PULSE_DURATION);
        set.addListener(new RippleResetListener(this));
        set.addListener(new RipplePulseRestartListener(this));
        return set;
    }

    private float startRadius(RectF bounds, float percent) {
        // Example: bounds 200×100 centred in a 300×300 view give inner 50 and max 150. Percent 40
        // gives 50 + 100 × 40 / 100 = 90, while −5 clamps to 0 (radius 50) and 250 clamps to 100
        // (radius 150).
        float inner = Math.min(bounds.width(), bounds.height()) / 2f;
        float clamped = Math.max(0f, Math.min(percent, 100f));
        return inner + (maxRadius(bounds) - inner) * clamped / 100f;
    }

    private float maxRadius(RectF bounds) {
        // Distance from the bounds' centre to the nearest edge of this view, so the circle never
        // crosses the view's sides.
        float x = Math.min(bounds.centerX(), getWidth() - bounds.centerX());
        float y = Math.min(bounds.centerY(), getHeight() - bounds.centerY());
        return Math.min(x, y);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt on each layout, so a size or padding change moves the circle's centre, and
        // bounds passed to the two-argument startRipple last only until the next layout.
        rippleBounds = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw paints the background first and the children are drawn after onDraw, so the
        // circle sits between them.
        if (animatorSet != null && animatorSet.isRunning() && rippleBounds != null) {
            canvas.drawCircle(rippleBounds.centerX(), rippleBounds.centerY(), rippleRadius, ripplePaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRipple();
        super.onDetachedFromWindow();
    }
}
