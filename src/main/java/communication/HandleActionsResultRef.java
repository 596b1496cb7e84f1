/*
 * Bound reference to the fragment's handleCommunicationActionsResult, which acts on a bundle of
 * actions. A true "delete" flag runs deleteMessageUseCase for item_id, and ViewModelRefresher
 * publishes the outcome and reloads history. Otherwise a true "add_to_favourite" flag launches
 * AddToFavouriteCoroutine for the same id. When both flags are set only the delete runs, and when
 * neither is set nothing happens.
 */
package communication;

import android.os.Bundle;

import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;

import history.UpdateUseCase;
import app.usecase.result.ResultUseCase;
import androidx.lifecycle.ViewModelKt;
import collect.proto.FragmentNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class HandleActionsResultRef extends FunctionReference implements Function1 {
   @Override
   public final Object invoke(Object o) {
      Bundle bundle = (Bundle) o;
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      // getInt returns 0 when item_id is absent, so a bundle without it acts on id 0.
      int itemId = bundle.getInt("item_id");
      if (bundle.getBoolean("delete")) {
         CommunicationViewModel viewModel = fragment.getViewModel();
         ResultUseCase.invokeWithDefaults(
            viewModel.deleteMessageUseCase,
            new UpdateUseCase.Params(itemId),
            ViewModelKt.getViewModelScope(viewModel),
            new ViewModelRefresher(viewModel),
            4
         );
      } else if (bundle.getBoolean("add_to_favourite")) {
         CommunicationViewModel viewModel = fragment.getViewModel();
         FragmentNavigation.launch(viewModel, new AddToFavouriteCoroutine(viewModel, itemId, null));
      }
      return Unit.INSTANCE;
   }

   public HandleActionsResultRef(Object receiver) {
      super(1, receiver, CommunicationFragment.class, "handleCommunicationActionsResult", "handleCommunicationActionsResult(Landroid/os/Bundle;)V", 0);
   }
}
