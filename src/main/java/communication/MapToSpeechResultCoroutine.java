/*
 * Holds the suspended state of the view model's mapToSpeechResult between a suspension and its
 * resumption. invokeSuspend stores the value it is resumed with and calls mapToSpeechResult again
 * with this object, which reads stateFlags, results and input to carry on.
 */
package communication;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.pritatia.appm.ui.communication.CommunicationViewModel",
   f = "CommunicationViewModel.kt",
   l = {241},
   m = "mapToSpeechResult"
)
public final class MapToSpeechResultCoroutine extends ContinuationImpl {
   public int stateFlags;
   public List results;
   public Object input;
   public final CommunicationViewModel viewModel;

   public MapToSpeechResultCoroutine(CommunicationViewModel viewModel, Continuation<? super MapToSpeechResultCoroutine> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // The sign bit marks this call as a resumption of the suspended function.
      stateFlags |= 0x80000000;
      // The view model is passed explicitly because mapToSpeechResult is called as a static method
      // that takes it as its first argument.
      return CommunicationViewModel.mapToSpeechResult(viewModel, null, this);
   }
}
