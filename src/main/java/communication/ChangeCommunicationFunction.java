/*
 * Function1 that forwards a result Bundle to CommunicationFragment's changeCommunication. It reads
 * the int under "id" and launches CommunicationSelectedCoroutine with that id in the fragment view
 * model's scope. The receiver passed to the constructor must be a CommunicationFragment.
 */
package communication;

import android.os.Bundle;

import collect.proto.FragmentNavigation;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeCommunicationFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Bundle p02 = (Bundle) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");

        CommunicationFragment fragment = (CommunicationFragment) this.receiver;
        int unused = CommunicationFragment.UNUSED_REQUEST_CODE;

        CommunicationViewModel viewModel = fragment.getViewModel();

        // Bundle.getInt returns 0 when "id" is absent, so a Bundle without it still launches the
        // coroutine, with id 0.
        int i = p02.getInt("id");

        FragmentNavigation.launchInViewModelScope(viewModel, new CommunicationSelectedCoroutine(viewModel, i, null));

        return Unit.INSTANCE;
    }

    public ChangeCommunicationFunction(Object o) {
        super(1, o, CommunicationFragment.class, "changeCommunication", "changeCommunication(Landroid/os/Bundle;)V", 0);
    }
}
