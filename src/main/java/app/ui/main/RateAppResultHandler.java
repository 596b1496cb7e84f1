/*
 * Function reference to MainFragment.handleRateAppResult. A result bundle with rate set to true
 * calls the view model's rateApp; false or a missing key does nothing.
 */
package app.ui.main;

import android.os.Bundle;

import com.pritatia.appm.ui.main.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public RateAppResultHandler(Object obj) {
        super(1, obj, MainFragment.class, "handleRateAppResult", "handleRateAppResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        if (p0.getBoolean("rate")) {
            // The fragment only forwards the request here; the rating work itself is in
            // MainViewModel.rateApp.
            mainFragment.getViewModel().rateApp();
        }
        return Unit.INSTANCE;
    }
}
