/*
 * Handler for the third source of a TripleCombinedLiveData. Like the other two handlers, it
 * recomputes from the latest values of all three sources and sets the mediator only when each one
 * is non-null. A change in any source therefore produces the same result.
 */
package app.ui.common;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CombineThreeSourcesThird
        extends Lambda
        implements Function1
{

    public final TripleCombinedLiveData mediator;

    public final LiveData firstSource;

    public final LiveData secondSource;

    public final LiveData thirdSource;

    public CombineThreeSourcesThird(TripleCombinedLiveData mediator,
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
        // The same Function3 serves all three handlers, taken from the mediator at call time.
        Function3 combiner = this.mediator.combiner;
        Object first = this.firstSource.getValue();
        if (first != null) {
            Object second = this.secondSource.getValue();
            if (second != null) {
                Object third = this.thirdSource.getValue();
                // Reaching setValue needs all three values; for example, (a, b, c) all set gives
                // combiner(a, b, c) as the new mediator value.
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
