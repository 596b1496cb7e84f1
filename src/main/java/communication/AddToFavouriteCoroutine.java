/*
 * Runs once per launch to mark one item as a favourite. It starts the view model's clearUseCase
 * with Params(itemId, true) in the view model's scope and returns Unit straight away, without
 * waiting for the use case. The outcome goes to MessageStateCallback, which turns it into a
 * Resource on messageState. create makes a new instance with the same view model and item id, and
 * invoke chains create and invokeSuspend.
 */
package communication;

import app.usecase.result.ResultValues;

import app.ui.util.ResultMapperKt;
import app.usecase.favourite.UpdateFavouriteStatusHistory;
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
   c = "com.pritatia.appm.ui.communication.CommunicationViewModel$addToFavourite$1",
   f = "CommunicationViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddToFavouriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommunicationViewModel viewModel;
   public final int itemId;

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AddToFavouriteCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result passed in on resumption is rethrown here, before the use case starts.
      ResultKt.throwOnFailure(result);
      CommunicationViewModel viewModel = this.viewModel;
      ResultUseCase.invokeWithDefaults(
         viewModel.clearUseCase,
         new UpdateFavouriteStatusHistory.Params(this.itemId, true),
         ViewModelKt.getViewModelScope(viewModel),
         new MessageStateCallback(viewModel),
         4
      );
      return Unit.INSTANCE;
   }

   public AddToFavouriteCoroutine(CommunicationViewModel viewModel, int itemId, Continuation<? super AddToFavouriteCoroutine> completion) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.itemId = itemId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new AddToFavouriteCoroutine(this.viewModel, this.itemId, (Continuation) completion);
   }

   public static final class MessageStateCallback extends Lambda implements Function1 {
      public final CommunicationViewModel viewModel;

      @Override
      public final Object invoke(Object o) {
         // The raw Result is unboxed and mapped to a Resource before it reaches the LiveData.
         // setValue must run on the main thread, so this callback has to be delivered there.
         Object value = ResultValues.unbox(o);
         viewModel.messageState.setValue(ResultMapperKt.toResource(value));
         return Unit.INSTANCE;
      }

      public MessageStateCallback(CommunicationViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
}
