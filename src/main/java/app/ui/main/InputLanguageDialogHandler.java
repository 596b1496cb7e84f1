/*
 * Handles the input-language dialog result for MainFragment. When the bundle flags
 * output_language_dialog, it rounds the target-language card's corners and opens the
 * output-language dialog anchored to that card's on-screen rectangle. A bundle without the flag
 * does nothing.
 */
package app.ui.main;

import android.graphics.Rect;
import android.os.Bundle;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.main.MainFragment;

import app.binding.MainBinding;
import androidx.core.os.BundleKt;
import app.ui.util.NavigationKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputLanguageDialogHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public InputLanguageDialogHandler(Object obj) {
        super(1, obj, MainFragment.class, "handleInputLanguageDialogResult", "handleInputLanguageDialogResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MainFragment mainFragment = (MainFragment) this.receiver;
        int i = MainFragment.DEFAULT_TAB_INDEX;
        mainFragment.getClass();
        if (p0.getBoolean("output_language_dialog")) {
            Rect rect = new Rect();
            MainBinding mainBinding = (MainBinding) mainFragment.getBinding();
            mainBinding.toLanguageCard.setRadius(mainFragment.getResources().getDimensionPixelOffset(R.dimen.dialog_languages_corner_radius));
            ((MainBinding) mainFragment.getBinding()).toLanguageCard.getGlobalVisibleRect(rect);
            // The dialog gets the card's left edge and bottom as x and y, plus its size. For a
            // card spanning left 40, top 200, right 680 and bottom 296, it receives x 40, y 296,
            // width 640 and height 96.
            NavigationKt.navigateToDestinationSafely(mainFragment.getNavController(), R.id.selectOutputLanguageDialogFragment, BundleKt.bundleOf(new Pair("x_position", Integer.valueOf(rect.left)), new Pair("y_position", Integer.valueOf(rect.bottom)), new Pair("width", Integer.valueOf(rect.width())), new Pair("height", Integer.valueOf(rect.height()))), null, 12);
        }
        return Unit.INSTANCE;
    }
}
