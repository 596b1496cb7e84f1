/*
 * Bound reference to onRmsToChanged that turns a sound-level value into the right ripple's start
 * radius percent.
 */
package communication;

import app.binding.CommunicationBinding;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class RmsChangedRef extends FunctionReference implements Function1 {
   public RmsChangedRef(Object receiver) {
      super(1, receiver, CommunicationFragment.class, "onRmsToChanged", "onRmsToChanged(F)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      float rms = ((Number) o).floatValue();
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      float radius;
      // Zero or negative levels give a radius of 0, and positive levels are multiplied by 15, so a
      // level of 2.5 gives 37.5.
      if (rms <= 0.0F) {
         radius = 0.0F;
      } else {
         radius = rms * 15;
      }

      ((CommunicationBinding) fragment.getBinding()).rightRipple.setRippleStartRadiusPercent(radius);
      return Unit.INSTANCE;
   }
}
