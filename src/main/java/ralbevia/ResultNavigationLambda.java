/*
 * One-argument callback that takes a result Bundle, checks that it is non-null, ignores its
 * contents and navigates the fragment up one level.
 */
package ralbevia;

import android.os.Bundle;

import com.pritatia.appm.ui.translator.language.RalbeViaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import collect.proto.FragmentNavigation;

public final class ResultNavigationLambda extends  Lambda implements Function1 {
    public final RalbeViaFragment fragment;
    public ResultNavigationLambda(RalbeViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override public final Object invoke(Object obj) {
        // The bundle is used only for this null check; any non-null result leads to navigateUp.
        Intrinsics.checkNotNullParameter((Bundle)obj,"it");
        FragmentNavigation.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
