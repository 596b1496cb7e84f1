/*
 * LiveData observer whose kind selects what happens with each value. Kinds 0 to 3 pass the value
 * to target as a Function1. Any other kind treats target as a MainFragment and binds the value,
 * cast to Language, into its left header.
 */
package communication;

import androidx.lifecycle.Observer;
import app.data.model.Language;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.main.MainFragment;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KindedObserver implements Observer {

    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object p0) {
        switch (kind) {
            case 0:
                Function1 function = (Function1) target;
                int i2 = CommunicationFragment.UNUSED_REQUEST_CODE;
                // Kinds 0, 1 and 2 check the function for null first; kind 3 skips the check.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                Function1 fun = (Function1) target;
                int i = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(fun, "$tmp0");
                fun.invoke(p0);
                return;
            case 2:
                Function1 function2 = (Function1) target;
                int i3 = TranslatorFragment.PERMISSION_REQUEST_ID;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(p0);
                return;
            case 3:
                Function1 function3 = (Function1) target;
                function3.invoke(p0);
                return;
            default:
                MainFragment mainFragment = (MainFragment) target;
                // A value that is not a Language fails here with ClassCastException. A null value
                // passes the cast and reaches bindLeftHeader as null.
                Language language = (Language) p0;
                int i4 = MainFragment.DEFAULT_TAB_INDEX;
                mainFragment.bindLeftHeader(language);
                return;
        }
    }

    public KindedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
