/*
 * Function1 for the delete confirmation result. It acts only when the Bundle has "delete" set to
 * true and the view model has a current id. It then sets deleteState to loading and runs the use
 * case held in loadLanguageUseCase with DeleteCommunication params for that id, reporting through
 * ResourceDispatchHandler. Any other Bundle leaves state unchanged.
 */
package communication;

import android.os.Bundle;

import app.ui.common.Resource;
import com.pritatia.core.data.usecase.communication.DeleteCommunication;
import app.usecase.result.ResultUseCase;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

public final class DeleteCommunicationFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Bundle p02 = (Bundle) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        CommunicationFragment fragment = (CommunicationFragment) this.receiver;
        int unused = CommunicationFragment.UNUSED_REQUEST_CODE;

        // getBoolean returns false for a missing key, so only an explicit true leads to a delete.
        if (p02.getBoolean("delete")) {
            CommunicationViewModel viewModel = fragment.getViewModel();
            Integer currentId = viewModel.getCurrentId();
            // With no current communication there is nothing to delete, and no loading state is
            // set.
            if (currentId != null) {
                int intValue = currentId;

                Resource loading = Resource.Factory.loading(Resource.FACTORY);
                viewModel.deleteState.setValue(loading);

                DeleteCommunication.Params deleteCommunicationParams =
                        new DeleteCommunication.Params(intValue);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // The handler receives the same id as the params. For example, id 5 goes into
                // both.
                ResourceDispatchHandler handler = new ResourceDispatchHandler(viewModel, intValue);
                ResultUseCase.invokeWithDefaults(viewModel.loadLanguageUseCase, deleteCommunicationParams, viewModelScope, handler, 4);
            }
        }
        return Unit.INSTANCE;
    }

    public DeleteCommunicationFunction(Object o) {
        super(1, o, CommunicationFragment.class, "deleteCommunication", "deleteCommunication(Landroid/os/Bundle;)V", 0);
    }
}
