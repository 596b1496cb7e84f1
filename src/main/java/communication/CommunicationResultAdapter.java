/*
 * Adapts a list result to the fragment. Each call launches a CommunicationResultCoroutine, built
 * from the fragment and that list, in the fragment's lifecycle scope. The generic invoke casts its
 * argument to List and returns Unit.
 */
package communication;

import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class CommunicationResultAdapter extends AdaptedFunctionReference implements Function1 {
    public final Object invoke(Object list) {
        this.invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List p1) {
        // A null list throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(p1, "p0");
        CommunicationFragment fragment = (CommunicationFragment) this.receiver;
        FragmentKt.launchLifecycleScope(fragment, new CommunicationResultCoroutine(fragment, p1, null));
    }

    public CommunicationResultAdapter(Object fragment) {
        // Stores the fragment as the receiver that invoke casts back to CommunicationFragment.
        super(1, fragment, CommunicationFragment.class, "handleCommunicationResult", "handleCommunicationResult(Ljava/util/List;)Lkotlinx/coroutines/Job;", 0);
    }
}
