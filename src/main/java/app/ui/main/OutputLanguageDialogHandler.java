/*
 * Function reference to MainFragment.handleOutputLanguageDialogResult. When the result bundle sets
 * input_language_dialog, it runs animateHeaderPosition; otherwise it does nothing.
 */
package app.ui.main;

import android.os.Bundle;

import com.pritatia.appm.ui.main.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutputLanguageDialogHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public OutputLanguageDialogHandler(Object obj) {
        super(1, obj, MainFragment.class, "handleOutputLanguageDialogResult", "handleOutputLanguageDialogResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        // The two dialog handlers read opposite keys: this one reads input_language_dialog, and
        // InputLanguageDialogHandler reads output_language_dialog.
        if (p0.getBoolean("input_language_dialog")) {
            mainFragment.animateHeaderPosition();
        }
        return Unit.INSTANCE;
    }
}
