/*
 * LiveData Observer that forwards every changed value to a stored Kotlin function. The kind field
 * only decides whether the function is null-checked first: kind 0 invokes it directly, and every
 * other kind runs checkNotNullParameter before invoking. A null function therefore fails in the
 * check rather than at the call.
 */
package callbacks;

import androidx.lifecycle.Observer;

public final class CallbackObserver implements Observer {
    public final kotlin.jvm.functions.Function1 function;
    public final int kind;

    public CallbackObserver(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        kotlin.jvm.functions.Function1 function1 = this.function;
        // Cases 1, 2 and default are identical, so any nonzero kind behaves the same way.
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
