/*
 * Kotlin function reference bound to a SavedCommunicationFragment that handles the delete dialog's
 * result bundle. When the bundle confirms deletion, it removes the matching communication from the
 * adapter right away. Then it sets the view model's state to loading and starts the delete use
 * case in the view model's scope. ModelStateUpdater replaces the loading state with the result
 * once the use case reports back.
 */
package saved;

import app.communication.adapter.CommunicationAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.ListAdapter;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;
import com.pritatia.appm.ui.communication.saved.SavedCommunicationViewModel;

import app.ui.common.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.data.model.Communication;

import kotlinx.coroutines.CoroutineScope;

import app.usecase.result.ResultUseCase;

import com.pritatia.core.data.usecase.communication.DeleteCommunication;

public final class DeleteCommunicationFunction extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SavedCommunicationFragment fragment = (SavedCommunicationFragment) this.receiver;
        int zero = SavedCommunicationFragment.ZERO;
        fragment.getClass();
        // A missing "delete" key reads as false, so nothing is removed.
        if (bundle.getBoolean("delete")) {
            kotlin.Lazy itemAdapter = fragment.itemAdapter;
            List<Communication> currentList = ((CommunicationAdapter) itemAdapter.getValue()).getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
            Iterator iterator = ((Iterable) currentList).iterator();
            Object next = null;

            // Finds the first item whose id equals the bundle's id; items with a null id never
            // match. If the key is missing, getInt gives 0, which matches an item only if its id
            // is 0.
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                Object communication = iterator.next();
                Integer num = ((Communication) communication).id;
                int communicationObject = bundle.getInt("communication_id");
                boolean matches = num != null && num==communicationObject;
                if (matches) {
                    next = communication;
                    break;
                }
            }
            Communication communication = (Communication) next;
            // If no item matches, for example when the list changed after the dialog opened,
            // nothing is deleted and no state is changed.
            if (communication != null) {

                ListAdapter value = (CommunicationAdapter) itemAdapter.getValue();
                List<Communication> latestList = ((CommunicationAdapter) itemAdapter.getValue()).getCurrentList();
                Intrinsics.checkNotNullExpressionValue(latestList, "adapter.currentList");
                // A new list is submitted, not the adapter's own list; ListAdapter ignores
                // submitList when it gets the same list instance it already holds.
                ArrayList list = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) latestList);
                // Removes by equals, so only the first element equal to the match is dropped.
                list.remove(communication);
                value.submitList(list);
                SavedCommunicationViewModel model = fragment.getViewModel();

                model.getClass();
                Resource loadingState = Resource.Factory.loading(Resource.FACTORY);
                // Loading is posted before the use case starts, so the state is never stale while
                // the delete runs.
                model.detectedLanguageState.setValue(loadingState);

                Integer communicationId = communication.id;
                // The matched item's id is non-null here because of the search above, so the
                // fallback to 0 does not apply on this path.
                DeleteCommunication.Params params = new DeleteCommunication.Params(communicationId != null ? communicationId.intValue() : 0);
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(model);
                ModelStateUpdater updater = new ModelStateUpdater(model);
                ResultUseCase.invokeWithDefaults(model.languageUseCase, params, scope, updater, 4);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public DeleteCommunicationFunction(Object obj) {
        // Binds this fragment as the receiver, which invoke casts back; arity 1 matches the single
        // Bundle parameter.
        super(1, obj, SavedCommunicationFragment.class, "deleteCommunication", "deleteCommunication(Landroid/os/Bundle;)V", 0);
    }
}
