/*
 * Bound reference to handleTextToSpeechError, which shows the resource's message as a toast.
 */
package communication;

import app.ui.common.Resource;
import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class TextToSpeechErrorRef extends FunctionReference implements Function1 {
   public TextToSpeechErrorRef(Object receiver) {
      super(1, receiver, CommunicationFragment.class, "handleTextToSpeechError", "handleTextToSpeechError(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Resource resource = (Resource) o;
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      String message = resource.getMessage();
      // A resource without a message is ignored, so no empty toast appears; the resource's status
      // is not checked here.
      if (message != null) {
         FragmentKt.showToast(fragment, message);
      }
      return Unit.INSTANCE;
   }
}
