/*
 * Runs once per launch when a conversation is selected. It starts the view model's
 * changeLanguageUseCase with GetCommunication.Params(itemId) in the view model's scope and returns
 * without waiting. CurrentItemCallback receives the outcome, maps it to a Resource and posts it to
 * currentItemState, which other handlers read as the open conversation. create copies the view
 * model and item id into a new instance for each launch.
 */
package communication;

import app.usecase.result.ResultValues;

import app.ui.util.ResultMapperKt;
import com.pritatia.core.data.usecase.communication.GetCommunication;
import app.usecase.result.ResultUseCase;
import androidx.lifecycle.ViewModelKt;
import com.pritatia.appm.ui.communication.CommunicationViewModel;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.pritatia.appm.ui.communication.CommunicationViewModel$communicationSelected$1",
   f = "CommunicationViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CommunicationSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommunicationViewModel viewModel;
   public final int itemId;

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((CommunicationSelectedCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumption result is rethrown before any work starts.
      ResultKt.throwOnFailure(result);
      CommunicationViewModel viewModel = this.viewModel;
      ResultUseCase.invokeWithDefaults(
         viewModel.changeLanguageUseCase,
         new GetCommunication.Params(this.itemId),
         ViewModelKt.getViewModelScope(viewModel),
         new CurrentItemCallback(viewModel),
         4
      );
      return Unit.INSTANCE;
   }

   public CommunicationSelectedCoroutine(CommunicationViewModel viewModel, int itemId, Continuation<? super CommunicationSelectedCoroutine> completion) {
      // Arity 2 matches invoke's scope and continuation arguments.
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.itemId = itemId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new CommunicationSelectedCoroutine(this.viewModel, this.itemId, (Continuation) completion);
   }

   public static final class CurrentItemCallback extends Lambda implements Function1 {
      public final CommunicationViewModel viewModel;

      @Override
      public final Object invoke(Object o) {
         Object value = ResultValues.unbox(o);
         // postValue may be called off the main thread. The value is applied later on the main
         // thread, and if several posts arrive quickly only the last is delivered.
         viewModel.currentItemState.postValue(ResultMapperKt.toResource(value));
         return Unit.INSTANCE;
      }

      public CurrentItemCallback(CommunicationViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
}
