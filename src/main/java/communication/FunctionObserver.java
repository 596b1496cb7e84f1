/*
 * LiveData observer that passes each new value unchanged to the wrapped Function1. The kind only
 * decides whether the function is null-checked first.
 */
package communication;

import androidx.lifecycle.Observer;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final int kind;
    public final Function1 function;

    @Override
    public final void onChanged(Object p0) {
        // Kind 0 and every kind other than 0 and 1 check function for null and throw if it is.
        // Kind 1 calls it directly, so a null function fails there with NullPointerException
        // instead.
        switch (this.kind) {
            case 0:
                Function1 function0 = function;
                int i0 = CommunicationFragment.UNUSED_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke(p0);
                return;
            case 1:
                function.invoke(p0);
                return;
            default:
                Function1 function1 = function;
                int i = TranslatorFragment.PERMISSION_REQUEST_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
        }
    }

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }
}
