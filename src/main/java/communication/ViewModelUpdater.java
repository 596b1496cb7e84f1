/*
 * Callback for the parameterless translateUseCase started by LaunchUpdateHandler. It sets the
 * mapped outcome on renameState, then sets currentItemState to a success with no data.
 */
package communication;

import androidx.lifecycle.MutableLiveData;

import app.data.model.Communication;
import app.ui.common.Resource;
import app.ui.util.ResultMapperKt;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelUpdater extends Lambda implements Function1 {
   public final CommunicationViewModel viewModel;

   @Override
   public final Object invoke(Object o) {
      Object value = app.usecase.result.ResultValues.unbox(o);
      CommunicationViewModel viewModel = this.viewModel;
      viewModel.renameState.setValue(ResultMapperKt.toResource(value));
      MutableLiveData<Resource<Communication>> currentItemState = viewModel.currentItemState;
      // The current item is cleared on every outcome, failure included, and always after
      // renameState has been set.
      currentItemState.setValue(Resource.Companion.success(null));
      return Unit.INSTANCE;
   }

   public ViewModelUpdater(CommunicationViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
