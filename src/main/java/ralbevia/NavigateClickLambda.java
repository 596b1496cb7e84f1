/*
 * No-argument callback that moves the fragment's navigation up one level by calling navigateUp on
 * the fragment's nav controller.
 */
package ralbevia;

import com.pritatia.appm.ui.translator.language.RalbeViaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import collect.proto.FragmentNavigation;

public final class NavigateClickLambda extends Lambda implements Function0 {

    public final RalbeViaFragment fragment;

    public NavigateClickLambda(RalbeViaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The Boolean result of navigateUp is dropped; the callback returns Unit whether or not
        // navigation happened.
        FragmentNavigation.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
