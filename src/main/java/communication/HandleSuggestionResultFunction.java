/*
 * Function1 that applies a suggestion picked in a dialog. It hides the keyboard, then reads "type"
 * and "text" from the Bundle. It launches SelectSuggestionFromCoroutine for type "from" or
 * SelectSuggestionToCoroutine for type "to" in the view model's scope.
 */
package communication;

import android.os.Bundle;

import app.ui.util.FragmentKt;
import collect.proto.FragmentNavigation;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HandleSuggestionResultFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Bundle p02 = (Bundle) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");

        CommunicationFragment fragment = (CommunicationFragment) this.receiver;
        int i = CommunicationFragment.UNUSED_REQUEST_CODE;

        // The keyboard is hidden for every Bundle, including ones that go on to start nothing.
        FragmentKt.hideKeyboard(fragment);

        String type = p02.getString("type");
        if (type != null) {
            String text = p02.getString("text");
            if (text != null) {
                // Both keys must be present. A missing key, or a type other than "from" and "to"
                // such as "both", starts no coroutine.
                if (Intrinsics.areEqual(type, "from")) {
                    CommunicationViewModel viewModel = fragment.getViewModel();
                    FragmentNavigation.launchInViewModelScope(viewModel, new SelectSuggestionFromCoroutine(viewModel, text, null));
                } else if (Intrinsics.areEqual(type, "to")) {
                    CommunicationViewModel viewModel = fragment.getViewModel();
                    FragmentNavigation.launchInViewModelScope(viewModel, new SelectSuggestionToCoroutine(viewModel, text, null));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public HandleSuggestionResultFunction(Object o) {
        super(1, o, CommunicationFragment.class, "handleSuggestionResult",
                "handleSuggestionResult(Landroid/os/Bundle;)V", 0);
    }
}
