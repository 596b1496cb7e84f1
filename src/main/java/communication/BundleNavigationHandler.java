/*
 * Handles a result bundle for the communication screen and ignores the bundle itself. If
 * recordAudioId is neither message-type view, it returns to the translator destination; otherwise
 * it resets the left ripple's start radius to zero.
 */
package communication;

import app.binding.CommunicationBinding;
import app.ui.util.NavigationKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;

import collect.proto.FragmentNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BundleNavigationHandler extends Lambda implements Function1 {
   public final CommunicationFragment fragment;

   @Override
   public final Object invoke(Object it) {
      if (fragment.recordAudioId != R.id.type_message_left && fragment.recordAudioId != R.id.type_message_right) {
         // popBackStack returns false when nav_translator is not on the back stack, and only then
         // does the code navigate forward with ActionToTranslator(true).
         if (!FragmentNavigation.findNavController(fragment).popBackStack(R.id.nav_translator, false)) {
            NavigationKt.navigateSafely(FragmentNavigation.findNavController(fragment), new ActionToTranslator(true));
         }
      } else {
         ((CommunicationBinding) fragment.getBinding()).leftRipple.setRippleStartRadiusPercent(0.0F);
      }
      return Unit.INSTANCE;
   }

   public BundleNavigationHandler(CommunicationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
