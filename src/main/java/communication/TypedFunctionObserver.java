/*
 * LiveData observer that forwards each value unchanged to the wrapped Function1. The kinds differ
 * only in whether the function is null-checked first.
 */
package communication;

import androidx.lifecycle.Observer;
import app.ui.common.CombinedLiveData;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypedFunctionObserver implements Observer {
    public final int kind;
    public final Function1 function;

    @Override
    public final void onChanged(Object p0) {
        // Kinds 0 and 2, and any kind outside 0 to 3, check function for null and throw if it is.
        // Kinds 1 and 3 call it directly.
        switch (this.kind) {
            case 0:
                Function1 function1 = function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 1:
                function.invoke(p0);
                return;
            case 2:
                Function1 function2 = function;
                int i2 = CombinedLiveData.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(p0);
                return;
            case 3:
                function.invoke(p0);
                return;
            default:
                Function1 fun = function;
                int i3 = TranslatorFragment.PERMISSION_REQUEST_ID;
                Intrinsics.checkNotNullParameter(fun, "$tmp0");
                fun.invoke(p0);
                return;
        }
    }

    /**
     * kind is not validated; any value outside 0 to 3 takes the default branch.
     */
    public TypedFunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }
}
