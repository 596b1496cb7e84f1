/*
 * Maps a speech RMS level to the record button's ripple start radius. Levels at or below zero give
 * 0, and any positive level is multiplied by 15.
 */
package communication;

import binding.CommunicationBinding;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RmsChangedAdapter extends FunctionReferenceImpl implements Function1 {
    public final Object invoke(Object value) {
        // Reading the value through Number accepts a Float, Double or Integer alike.
        float rms = ((Number) value).floatValue();
        CommunicationFragment fragment = (CommunicationFragment) this.receiver;

        float radius = 0.0F;
        // For example, rms -3.0 gives 0.0, rms 2.0 gives 30.0 and rms 10.0 gives 150.0.
        if (rms <= 0.0F) {
            radius = 0.0F;
        } else {
            radius = 15.0F * rms;
        }

        ((CommunicationBinding) fragment.getBinding()).recordButton.setRippleStartRadiusPercent(radius);
        return Unit.INSTANCE;
    }

    public RmsChangedAdapter(Object fragment) {
        super(1, fragment, CommunicationFragment.class, "onRmsFromChanged", "onRmsFromChanged(F)V", 0);
    }
}
