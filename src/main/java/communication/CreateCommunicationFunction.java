/*
 * Function1 that saves the current communication under a name taken from a result Bundle. Given
 * "name", it marks the view model's shareState as loading and renames the loaded item in place,
 * clearing its auto-saved flag. It then runs shareUseCase with MarkAsSavedCommunication params in
 * the view model's scope, and ConversationSetter receives the outcome. A Bundle without "name"
 * changes nothing.
 */
package communication;

import android.os.Bundle;

import app.data.model.Communication;
import app.ui.common.Resource;
import com.pritatia.core.data.usecase.communication.MarkAsSavedCommunication;
import app.usecase.result.ResultUseCase;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

public final class CreateCommunicationFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Bundle p02 = (Bundle) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");

        CommunicationFragment fragment = (CommunicationFragment) this.receiver;
        int i = CommunicationFragment.UNUSED_REQUEST_CODE;

        CommunicationViewModel viewModel = fragment.getViewModel();
        String string = p02.getString("name");
        if (string != null) {
            Resource loading = Resource.Factory.loading(Resource.FACTORY);
            // Loading is set before the use case starts, so shareState observers see it before any
            // outcome.
            viewModel.shareState.setValue(loading);
            Resource<Communication> value = viewModel.currentItemState.getValue();
            int defaultId = 0;
            // The in-memory item is changed directly. If no item is loaded, only the use case
            // carries the new name.
            if (value != null) {
                Communication data = value.data;
                if (data != null) {
                    data.isAutoSaved = false;
                    data.name = string;
                }
            }
            Integer currentId;
            // With no current id the params fall back to 0. For example, getCurrentId() returning
            // null with name "Trip" gives Params(0, "Trip").
            MarkAsSavedCommunication.Params params =
                    new MarkAsSavedCommunication.Params((currentId = viewModel.getCurrentId()) != null ? currentId.intValue() : defaultId,
                            string);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            ConversationSetter setter = new ConversationSetter(viewModel);
            ResultUseCase.invokeWithDefaults(viewModel.shareUseCase, params, viewModelScope, setter, 4);
        }
        return Unit.INSTANCE;
    }

    public CreateCommunicationFunction(Object o) {
        super(1, o, CommunicationFragment.class, "createCommunication", "createCommunication(Landroid/os/Bundle;)V", 0);
    }
}
