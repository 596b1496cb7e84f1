/*
 * Function reference to TranslatorFragment.showSavedToast. It shows a toast whose text depends on
 * its Boolean argument.
 */
package app.translator.callbacks;

import app.ui.util.FragmentKt;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedToastFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TranslatorFragment translatorFragment = (TranslatorFragment) this.receiver;
        int i = TranslatorFragment.PERMISSION_REQUEST_ID;
        translatorFragment.getClass();
        // true shows the translation_saved string and false shows translation_removed.
        FragmentKt.showToastResource(translatorFragment, booleanValue ? com.pritatia.appm.R.string.translation_saved : com.pritatia.appm.R.string.translation_removed);
        return Unit.INSTANCE;
    }

    public SavedToastFunction(Object obj) {
        super(1, obj, TranslatorFragment.class, "showSavedToast", "showSavedToast(Z)V", 0);
    }
}
