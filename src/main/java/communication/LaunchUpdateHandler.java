/*
 * Callback that ignores its argument and starts the view model's parameterless translateUseCase in
 * the view model's scope. ViewModelUpdater receives the outcome, sets renameState from it and
 * clears the current item.
 */
package communication;

import app.usecase.result.ResultNoneParamsUseCase;
import androidx.lifecycle.ViewModelKt;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LaunchUpdateHandler extends Lambda implements Function1 {
   public final CommunicationViewModel viewModel;

   @Override
   public final Object invoke(Object o) {
      CommunicationViewModel viewModel = this.viewModel;
      ResultNoneParamsUseCase.invokeWithDefaults(
         viewModel.translateUseCase, ViewModelKt.getViewModelScope(viewModel), null, new ViewModelUpdater(viewModel), 2
      );
      return Unit.INSTANCE;
   }

   public LaunchUpdateHandler(CommunicationViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
