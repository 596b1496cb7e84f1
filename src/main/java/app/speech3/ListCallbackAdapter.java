/*
 * Adapts a caller's callback so the listener can pass it interim recognition hypotheses.
 * StartListeningAction installs it as partialResultsCallback, and each list is forwarded
 * unchanged.
 */
package app.speech3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListCallbackAdapter extends Lambda implements Function1 {

    public final Function1<List<String>, Unit> callback;

    public ListCallbackAdapter(Function1<? super List<String>, Unit> function1) {
        super(1);
        this.callback = (Function1<List<String>, Unit>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here with an exception and never reaches the caller's callback.
        Intrinsics.checkNotNullParameter(list, "result");
        this.callback.invoke(list);
        return Unit.INSTANCE;
    }
}
