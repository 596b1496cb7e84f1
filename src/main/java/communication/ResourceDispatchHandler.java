package communication;

import app.usecase.result.ResultValues;

import androidx.lifecycle.MutableLiveData;

import app.data.model.Communication;
import app.ui.common.Resource;
import app.ui.common.ResourceStatus;
import app.ui.util.ResultMapperKt;
import history.FavoriteUseCase;
import app.usecase.result.ResultUseCase;
import androidx.lifecycle.ViewModelKt;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A deleted conversation (success) clears the open one and deletes its messages. Any other
 * status is passed straight to deleteState.
 */
public final class ResourceDispatchHandler extends Lambda implements Function1 {
   public final CommunicationViewModel viewModel;
   public final int itemId;

   @Override
   public final Object invoke(Object o) {
      Resource resource = ResultMapperKt.toResource(ResultValues.unbox(o));
      ResourceStatus.Success success = ResourceStatus.Success.INSTANCE;
      boolean matches = Intrinsics.areEqual(resource.getStatus(), success);
      CommunicationViewModel viewModel = this.viewModel;
      if (matches) {
         MutableLiveData<Resource<Communication>> currentItemState = viewModel.currentItemState;
         // The current item is cleared after a successful delete and before the messages' delete,
         // so the screen drops it whatever that delete's outcome.
         currentItemState.setValue(Resource.Companion.success(null));
         LiveDataSetter deleteCallback = new LiveDataSetter(viewModel);
         FavoriteUseCase.Params params = new FavoriteUseCase.Params(itemId);
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         // The delete outcome comes back through this wrapper, which ends up setting deleteState.
         ResultWrapperHandler callback = new ResultWrapperHandler(deleteCallback);
         ResultUseCase.invokeWithDefaults(viewModel.favoriteUseCase, params, scope, callback, 4);
      } else {
         viewModel.deleteState.setValue(resource);
      }
      return Unit.INSTANCE;
   }

   public ResourceDispatchHandler(CommunicationViewModel viewModel, int itemId) {
      super(1);
      this.viewModel = viewModel;
      this.itemId = itemId;
   }
}
