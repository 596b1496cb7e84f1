/*
 * Bound reference to handleSpeechFromResult. It casts its argument to a Pair, launches
 * HandleSpeechFromResultCoroutine with that pair on the receiver fragment, and returns Unit rather
 * than the Job.
 */
package communication;

import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class SpeechFromResultRef extends AdaptedFunctionReference implements Function1 {
   public SpeechFromResultRef(Object receiver) {
      super(1, receiver, CommunicationFragment.class, "handleSpeechFromResult", "handleSpeechFromResult(Lkotlin/Pair;)Lkotlinx/coroutines/Job;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Pair pair = (Pair) o;
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      FragmentKt.launch(fragment, new HandleSpeechFromResultCoroutine(fragment, pair, null));
      return Unit.INSTANCE;
   }
}
