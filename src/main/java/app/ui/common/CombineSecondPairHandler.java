/*
 * Handler registered on the second source of a CombinedLiveData. It re-reads both sources instead
 * of using the value it is handed, and pushes combiner(first, second) into the mediator only when
 * neither is null.
 */
package app.ui.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CombineSecondPairHandler
        extends Lambda
        implements Function1 {

    public final CombinedLiveData mediator;

    public final LiveData firstSource;

    public final LiveData secondSource;

    public CombineSecondPairHandler(CombinedLiveData mediator, MutableLiveData source1, LiveData source2) {
        super(1);

        this.mediator = mediator;
        this.firstSource = source1;
        this.secondSource = source2;
    }

    public final Object invoke(Object it) {
        Function2 combiner = this.mediator.combiner;
        Object first = this.firstSource.getValue();
        if (first != null) {
            Object second = this.secondSource.getValue();
            // For example, with first=2, second=5 and a combiner that adds them, the mediator
            // receives 7; a null on either side skips setValue.
            if (second != null) {
                CombinedLiveData mediator = this.mediator;
                mediator.setValue(combiner.invoke(first, second));
                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
