/*
 * Function reference to MainFragment.handleNavigationViewResult that collapses or expands the
 * fragment's motion layout from a result bundle.
 */
package app.ui.main;

import android.os.Bundle;

import com.pritatia.appm.ui.main.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public NavigationViewHandler(Object obj) {
        super(1, obj, MainFragment.class, "handleNavigationViewResult", "handleNavigationViewResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        // hide is checked first, so a bundle with both hide and show collapses. A bundle with
        // neither key leaves the layout unchanged, because missing keys read as false.
        if (p0.getBoolean("hide")) {
            mainFragment.setMotionExpanded(false);
        } else if (p0.getBoolean("show")) {
            mainFragment.setMotionExpanded(true);
        }
        return Unit.INSTANCE;
    }
}
