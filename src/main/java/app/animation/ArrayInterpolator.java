/*
 * Maps an input in [0, 1] onto equally spaced sample values, interpolating linearly between
 * neighbouring samples; inputs at or beyond either end return 0 or 1.
 */
package app.animation;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public abstract class ArrayInterpolator implements Interpolator {

    public final float[] values;

    public final float step;

    public ArrayInterpolator(@NonNull final float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(final float input) {
        if (input >= 1) return 1;
        if (input <= 0) return 0;

        // With 5 values and input 0.6, min is 2 and t is 0.4; fewer than two values makes this
        // index negative.
        int min = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float t = (input - min * step) / step;
        return (values[min + 1] - values[min]) * t + values[min];
    }
}
