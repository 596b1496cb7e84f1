/*
 * Bound reference to handleSpeechError, with the same behaviour as SpeechErrorHandlerRef. It casts
 * its argument to a Resource, launches HandleSpeechErrorCoroutine on the receiver fragment and
 * returns Unit in place of the Job.
 */
package communication;

import app.ui.common.Resource;
import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class SpeechErrorRef extends AdaptedFunctionReference implements Function1 {
   public SpeechErrorRef(Object receiver) {
      super(1, receiver, CommunicationFragment.class, "handleSpeechError", "handleSpeechError(Lcom/pritatia/appm/ui/core/Resource;)Lkotlinx/coroutines/Job;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Resource resource = (Resource) o;
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      FragmentKt.launch(fragment, new HandleSpeechErrorCoroutine(fragment, resource, null));
      return Unit.INSTANCE;
   }
}
