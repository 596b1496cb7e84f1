/*
 * Function reference to MainFragment.handleProgressBarResult that shows the progress overlay when
 * the bundle's show flag is true and hides it otherwise.
 */
package app.ui.main;

import android.os.Bundle;

import com.pritatia.appm.ui.main.MainFragment;

import app.binding.MainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ProgressBarHandler(Object obj) {
        super(1, obj, MainFragment.class, "handleProgressBarResult", "handleProgressBarResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        if (p0.getBoolean("show")) {
            MainBinding mainBinding = (MainBinding) mainFragment.getBinding();
            // Giving the overlay a click listener makes it clickable, so taps on it are consumed
            // and do not reach the views underneath.
            mainBinding.progressOverlay.setOnClickListener(new EmptyClickListener());
            // 0 is View.VISIBLE. The else branch uses 8, which is View.GONE, so the hidden overlay
            // takes no layout space.
            mainBinding.progressOverlay.setVisibility(0);
        } else {
            ((MainBinding) mainFragment.getBinding()).progressOverlay.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
