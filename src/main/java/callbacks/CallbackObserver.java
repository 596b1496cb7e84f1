package callbacks;

import androidx.lifecycle.f0_2;

/**
 * Forwards every observed value to function. All kinds behave the same; kinds other than 0 also
 * check the function for null first.
 */
public final class CallbackObserver implements f0_2 {
    public final gg.l_2 function;
    public final int kind;

    public CallbackObserver(int kind, gg.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        int i = this.kind;
        gg.l_2 function1 = this.function;
        switch (i) {
            case 0:
                function1.h(obj);
                return;
            case 1:
                hg.k_2.f(function1, "$tmp0");
                function1.h(obj);
                return;
            case 2:
                hg.k_2.f(function1, "$tmp0");
                function1.h(obj);
                return;
            default:
                hg.k_2.f(function1, "$tmp0");
                function1.h(obj);
                return;
        }
    }
}
