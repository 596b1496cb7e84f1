/*
 * Bound reference to the fragment's handleTranslatingError. It casts its argument to a Resource
 * and launches HandleTranslatingErrorCoroutine with it on the receiver fragment. It returns Unit
 * instead of the Job that handleTranslatingError returns.
 */
package communication;

import app.ui.common.Resource;
import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class TranslatingErrorRef extends AdaptedFunctionReference implements Function1 {
   public TranslatingErrorRef(Object receiver) {
      super(1, receiver, CommunicationFragment.class, "handleTranslatingError", "handleTranslatingError(Lcom/pritatia/appm/ui/core/Resource;)Lkotlinx/coroutines/Job;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Resource resource = (Resource) o;
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      FragmentKt.launch(fragment, new HandleTranslatingErrorCoroutine(fragment, resource, null));
      return Unit.INSTANCE;
   }
}
