/*
 * Observer that forwards each value it receives to the stored Function1. Both switch branches call
 * the callback with that value, so the kind given to the constructor does not change what is
 * delivered.
 */
package app.ui.common;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverDispatcher
        implements Observer {

    public final int kind;
    public final Function1 callback;

    public static final int VISIBLE_STATE = 0;


    public ObserverDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void onChanged(Object it) {
        switch (kind) {
            case VISIBLE_STATE:
                Function1 handler = this.callback;
                handler.invoke(it);
                return;

            default:
                Function1 otherHandler = this.callback;
                otherHandler.invoke(it);
        }
    }
}
