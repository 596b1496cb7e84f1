package app.translator.callbacks;

import com.pritatia.appm.ui.translator.TranslatorFragment;

import app.binding.TranslatorBinding;

/**
 * Turns a speech input level into the start radius of the from ripple.
 */
public final class RmsChangeHandler extends hg.j_2 implements gg.l_2 {
    public RmsChangeHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "onRmsFromChanged", "onRmsFromChanged(F)V");
    }

    @Override
    public final Object h(Object p1) {
        float radius;
        float rms = ((Number) p1).floatValue();
        TranslatorFragment fragment = (TranslatorFragment) this.v;
        // Levels at or below zero give radius 0; anything else is scaled by 15, so an rms of 2.0
        // gives 30.
        if (rms <= 0.0f) {
            radius = 0.0f;
        } else {
            radius = rms * 15.0f;
        }
        ((TranslatorBinding) fragment.getBinding()).rippleFrom.setRippleStartRadiusPercent(radius);
        return vf.j_2.a;
    }
}
