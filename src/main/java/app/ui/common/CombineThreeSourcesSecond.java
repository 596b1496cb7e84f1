/*
 * Handler for the second source of a TripleCombinedLiveData. Its body matches the first-source
 * handler's: it discards the emitted value, fetches all three current values, and updates the
 * mediator with combiner(first, second, third) only when none is null.
 */
package app.ui.common;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CombineThreeSourcesSecond
        extends Lambda
        implements Function1
{

    public final TripleCombinedLiveData mediator;

    public final LiveData firstSource;

    public final LiveData secondSource;

    public final LiveData thirdSource;

    /**
     * All three sources must be CombinedLiveData, so each input is itself a combined pair.
     */
    public CombineThreeSourcesSecond(TripleCombinedLiveData mediator,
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
        Function3 combiner = this.mediator.combiner;
        Object first = this.firstSource.getValue();
        if (first != null) {
            Object second = this.secondSource.getValue();
            // If, say, the third source has not emitted yet, its value is null and this change is
            // dropped without notifying observers.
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
