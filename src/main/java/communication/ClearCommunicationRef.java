/*
 * A bound reference to the fragment's clearCommunication. Invoking it launches
 * ClearCommunicationCoroutine on the receiver fragment and returns Unit, so callers never see the
 * Job that the referenced method returns.
 */
package communication;

import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ClearCommunicationRef extends AdaptedFunctionReference implements Function0 {
   public ClearCommunicationRef(Object receiver) {
      super(0, receiver, CommunicationFragment.class, "clearCommunication", "clearCommunication()Lkotlinx/coroutines/Job;", 0);
   }

   @Override
   public final Object invoke() {
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      FragmentKt.launch(fragment, new ClearCommunicationCoroutine(fragment, null));
      return Unit.INSTANCE;
   }
}
