/*
 * Callback for the message-delete use case. It publishes the mapped outcome on errorState and then
 * reloads history, whether the delete succeeded or failed.
 */
package communication;

import app.usecase.result.ResultValues;

import app.ui.util.ResultMapperKt;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelRefresher extends Lambda implements Function1 {
   public final CommunicationViewModel viewModel;

   @Override
   public final Object invoke(Object o) {
      Object value = ResultValues.unbox(o);
      CommunicationViewModel viewModel = this.viewModel;
      viewModel.errorState.setValue(ResultMapperKt.toResource(value));
      // The reload runs after errorState is set, and it runs on every outcome.
      viewModel.loadHistory();
      return Unit.INSTANCE;
   }

   public ViewModelRefresher(CommunicationViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
