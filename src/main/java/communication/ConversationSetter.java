/*
 * Callback that unboxes a use-case Result, maps it to a Resource and sets it on the view model's
 * shareState.
 */
package communication;

import app.usecase.result.ResultValues;

import app.ui.util.ResultMapperKt;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConversationSetter extends Lambda implements Function1 {
   public final CommunicationViewModel viewModel;

   @Override
   public final Object invoke(Object o) {
      Object value = ResultValues.unbox(o);
      // setValue requires the main thread.
      viewModel.shareState.setValue(ResultMapperKt.toResource(value));
      return Unit.INSTANCE;
   }

   public ConversationSetter(CommunicationViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
