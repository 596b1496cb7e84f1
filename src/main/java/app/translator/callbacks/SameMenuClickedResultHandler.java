/*
 * Reacts to a re-selected navigation menu item: when the bundle's "id" is the translator item, it
 * focuses the input and shows the keyboard.
 */
package app.translator.callbacks;

import android.os.Bundle;

import app.ui.util.FragmentKt;
import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SameMenuClickedResultHandler extends FunctionReferenceImpl implements Function1 {
    public SameMenuClickedResultHandler(Object fragment) {
        super(1, fragment, TranslatorFragment.class, "handleSameMenuClickedResult", "handleSameMenuClickedResult(Landroid/os/Bundle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        TranslatorFragment tf = (TranslatorFragment) this.receiver;
        // A missing "id" reads as 0, and any other item id is ignored.
        if (p0.getInt("id") == R.id.nav_translator) {
            // Focus comes first so the keyboard has a field to target.
            tf.getBinding().editTextInput.requestFocus();
            FragmentKt.showKeyboard(tf);
        }
        return Unit.INSTANCE;
    }
}
