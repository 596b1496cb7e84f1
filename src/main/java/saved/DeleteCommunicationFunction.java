package saved;

import app.communication.adapter.CommunicationAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.u_2;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;
import com.pritatia.appm.ui.communication.saved.SavedCommunicationViewModel;

import app.ui.common.Resource;

import gg.l_2;

import hg.j_2;
import hg.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.data.model.Communication;

import qg.a0_2;

import app.usecase.result.ResultUseCase;

import app.usecase.communication.DeleteCommunicationUseCase;

public final class DeleteCommunicationFunction extends j_2 implements l_2 {

    @Override
    public final Object h(Object obj) {
        Bundle bundle = (Bundle) obj;
        k_2.f(bundle, "p0");
        SavedCommunicationFragment fragment = (SavedCommunicationFragment) this.v;
        int zero = SavedCommunicationFragment.ZERO;
        fragment.getClass();
        // Only acts when the dialog result has "delete" set to true; otherwise nothing changes.
        if (bundle.getBoolean("delete")) {
            vf.d_2 itemAdapter = fragment.itemAdapter;
            List<Communication> currentList = ((CommunicationAdapter) itemAdapter.getValue()).w.f;
            k_2.e(currentList, "adapter.currentList");
            // Finds the first item whose non-null id equals the requested id; items with a null id
            // never match.
            Iterator iterator = ((Iterable) currentList).iterator();
            Object next = null;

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
            // If no item matches, nothing is removed and the delete use case is not called.
            if (communication != null) {

                u_2 value = (CommunicationAdapter) itemAdapter.getValue();
                List<Communication> latestList = ((CommunicationAdapter) itemAdapter.getValue()).w.f;
                k_2.e(latestList, "adapter.currentList");
                // Submits a copy without the item, so the row disappears before the delete
                // finishes.
                ArrayList list = wf.l_2.l0((Collection) latestList);
                list.remove(communication);
                value.p(list);
                SavedCommunicationViewModel model = fragment.getViewModel();

                model.getClass();
                Resource loadingState = Resource.Factory.loading(Resource.FACTORY);
                // Loading state is posted before the delete starts, so observers see loading until
                // the result arrives.
                model.detectedLanguageState.k(loadingState);

                Integer communicationId = communication.id;
                // A null id falls back to 0, though the search above only matches non-null ids.
                DeleteCommunicationUseCase.DeleteCommunicationParams params = new DeleteCommunicationUseCase.DeleteCommunicationParams(communicationId != null ? communicationId.intValue() : 0);
                // Runs in the view model's scope, so the delete is cancelled with the view model.
                a0_2 scope = s9.a_2.n(model);
                ModelStateUpdater updater = new ModelStateUpdater(model);
                ResultUseCase.invokeWithDefaults(model.languageUseCase, params, scope, updater, 4);
            }
        }
        return vf.j_2.a;
    }

    public DeleteCommunicationFunction(Object obj) {
        super(1, obj, SavedCommunicationFragment.class, "deleteCommunication", "deleteCommunication(Landroid/os/Bundle;)V");
    }
}
