/*
 * Bound reference to the fragment's handleSpeechError. Invoking it with a Resource launches
 * HandleSpeechErrorCoroutine for that resource on the receiver fragment. It returns Unit, so the
 * Job that handleSpeechError returns never reaches the caller.
 */
package communication;

import app.ui.common.Resource;
import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class SpeechErrorHandlerRef extends AdaptedFunctionReference implements Function1 {
   public SpeechErrorHandlerRef(Object receiver) {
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
