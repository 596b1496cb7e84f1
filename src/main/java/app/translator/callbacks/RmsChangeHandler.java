/*
 * Function-reference callback for onRmsFromChanged that turns a speech RMS level into the
 * start-radius percent of the rippleFrom view.
 */
package app.translator.callbacks;

import com.pritatia.appm.ui.translator.TranslatorFragment;

import app.binding.TranslatorBinding;

public final class RmsChangeHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public RmsChangeHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "onRmsFromChanged", "onRmsFromChanged(F)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        float radius;
        float rms = ((Number) p1).floatValue();
        TranslatorFragment fragment = (TranslatorFragment) this.receiver;
        // Zero or negative levels give 0; positive levels are multiplied by 15 with no upper
        // clamp, so 2.0 gives 30.0.
        if (rms <= 0.0f) {
            radius = 0.0f;
        } else {
            radius = rms * 15.0f;
        }
        ((TranslatorBinding) fragment.getBinding()).rippleFrom.setRippleStartRadiusPercent(radius);
        return kotlin.Unit.INSTANCE;
    }
}
