/*
 * A lifecycle observer that hands every changed value to its stored callback unchanged; all five
 * branches make the same call, so the type code does not change behaviour.
 */
package app.camera.coroutine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ValueObserver implements Observer {
    public final int type;
    /**
     * Invoked once per change with the new value.
     */
    public final Function1 callback;

    public ValueObserver(int i3, Function1 function1) {
        this.type = i3;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i3 = this.type;
        Function1 function1 = this.callback;
        switch (i3) {
            case 0:
                function1.invoke(obj);
                return;
            case 1:
                function1.invoke(obj);
                return;
            case 2:
                function1.invoke(obj);
                return;
            case 3:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
