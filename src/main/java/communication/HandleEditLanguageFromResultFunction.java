/*
 * Function1 for a dialog result Bundle. When "edit" is true, it navigates from the
 * CommunicationFragment to ralbeVia with the translate_from title and the "from" type. Otherwise
 * it returns without effect.
 */
package communication;

import android.os.Bundle;

import androidx.navigation.NavController;
import app.ui.util.NavigationKt;
import collect.proto.FragmentNavigation;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HandleEditLanguageFromResultFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Bundle p02 = (Bundle) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        CommunicationFragment fragment = (CommunicationFragment) this.receiver;
        int i = CommunicationFragment.UNUSED_REQUEST_CODE;

        // A missing "edit" key reads as false, so the Bundle must carry an explicit true.
        if (p02.getBoolean("edit")) {
            NavController findNavController = FragmentNavigation.findNavController(fragment);
            String string = fragment.getString(R.string.translate_from);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.translate_from)");
            NavigationKt.navigateSafely(findNavController, FragmentNavigation.ralbeViaAction(string, "from"));
        }
        return Unit.INSTANCE;
    }

    /**
     * The super call records arity 1, the receiver fragment, the owner class, and the name and JVM
     * signature of handleEditLanguageFromResult as this reference's target.
     */
    public HandleEditLanguageFromResultFunction(Object o) {
        super(1, o, CommunicationFragment.class, "handleEditLanguageFromResult",
                "handleEditLanguageFromResult(Landroid/os/Bundle;)V", 0);
    }
}
