/*
 * Reacts to a swap-languages Resource by showing a toast saying that the languages cannot be
 * switched. It shows this toast when the status is not Success or when the data is Boolean false.
 * A successful result whose data is anything else, including true or null, shows nothing.
 */
package communication;

import app.ui.common.Resource;
import app.ui.common.ResourceStatus;
import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SwapLanguagesResultAdapter extends FunctionReferenceImpl implements Function1 {
    public final Object invoke(Object resource) {
        this.invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource resource) {
        // A null resource throws here before any check.
        Intrinsics.checkNotNullParameter(resource, "p0");
        CommunicationFragment fragment = (CommunicationFragment) this.receiver;

        // For example, Success with true shows no toast, Success with false shows the toast, and
        // any other status shows it whatever the data is.
        if (!Intrinsics.areEqual(resource.status, ResourceStatus.Success.INSTANCE) || Intrinsics.areEqual(resource.data, Boolean.FALSE)) {
            FragmentKt.showToast(fragment, R.string.detect_language_cannot_be_switched);
        }

    }

    public SwapLanguagesResultAdapter(Object fragment) {
        super(1, fragment, CommunicationFragment.class, "handleSwapLanguagesResult", "handleSwapLanguagesResult(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
    }
}
