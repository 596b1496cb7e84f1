/*
 * Callback run when the first source of a CombinedLiveData changes. It ignores the emitted
 * argument, reads the current value of both sources, and sets the mediator's value to
 * combiner(first, second) only when both are non-null.
 */
package app.ui.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CombineFirstPairHandler
        extends Lambda
        implements Function1 {

    public final CombinedLiveData mediator;

    public final LiveData firstSource;

    public final LiveData secondSource;

    public CombineFirstPairHandler(CombinedLiveData mediator, MutableLiveData source1, LiveData source2) {
        super(1);

        this.mediator = mediator;
        this.firstSource = source1;
        this.secondSource = source2;
    }

    public final Object invoke(Object it) {
        Function2 combiner = this.mediator.combiner;
        Object first = this.firstSource.getValue();
        // A null on either side leaves the mediator unchanged; for example, first=3 with
        // second=null produces no update.
        if (first != null) {
            Object second = this.secondSource.getValue();
            // Its body matches the first-source handler's, so a change in either source recomputes
            // the result from the latest pair.
            if (second != null) {
                CombinedLiveData mediator = this.mediator;
                mediator.setValue(combiner.invoke(first, second));
                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
