/*
 * Handler attached to the first of the three sources of a TripleCombinedLiveData. On each
 * notification it ignores its argument and reads the current value of all three sources. It sets
 * the mediator to combiner(first, second, third) only when all three are non-null.
 */
package app.ui.common;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CombineThreeSourcesFirst
        extends Lambda
        implements Function1
{

    public final TripleCombinedLiveData mediator;

    public final LiveData firstSource;

    public final LiveData secondSource;

    public final LiveData thirdSource;

    public CombineThreeSourcesFirst(TripleCombinedLiveData mediator,
                                    CombinedLiveData source1,
                                    CombinedLiveData source2,
                                    CombinedLiveData source3) {
        super(1);
        this.mediator = mediator;
        this.firstSource = source1;
        this.secondSource = source2;
        this.thirdSource = source3;
    }

    public final Object invoke(Object it) {
        // The combiner is read from the mediator's final field on every call, so the handler keeps
        // no copy of its own.
        Function3 combiner = this.mediator.combiner;
        Object first = this.firstSource.getValue();
        // The checks run in order and stop at the first null. Values (1, null, 4) leave the
        // mediator unchanged, while (1, 2, 4) reach the combiner.
        if (first != null) {
            Object second = this.secondSource.getValue();
            if (second != null) {
                Object third = this.thirdSource.getValue();
                if (third != null) {
                    TripleCombinedLiveData mediator = this.mediator;
                    mediator.setValue(combiner.invoke(first, second, third));
                    return Unit.INSTANCE;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
