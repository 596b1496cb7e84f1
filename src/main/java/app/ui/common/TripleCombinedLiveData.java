/*
 * MediatorLiveData that merges three CombinedLiveData sources through a Function3. The constructor
 * registers each source with addSource and wraps it in a handler that re-reads all three values.
 * The handler sets this mediator's value only when none of them is null, so a change in any source
 * recomputes the result from the latest three values.
 */
package app.ui.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.camera.coroutine.ValueObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Subclass of {@link MediatorLiveData}. It combines the three {@link LiveData}'s passed to its
 * constructor as one {@link MediatorLiveData}.
 */
public final class TripleCombinedLiveData<T, K, S, R>
        extends MediatorLiveData<R> {

    public final Function3<T, K, S, R> combiner;


    public TripleCombinedLiveData(CombinedLiveData source1,
                                  CombinedLiveData source2,
                                  CombinedLiveData source3,
                                  Function3 combiner) {
        // Handlers read this field on each call instead of keeping their own copy of the combiner.
        this.combiner = (Function3<T, K, S, R>) combiner;

        LiveData first = source1;
        LiveData second = source2;
        LiveData third = source3;
        Function1 firstHandler = new CombineThreeSourcesFirst(this, source1, source2, source3);


        // The sources use different observer wrappers, ObserverDispatcher here and for the third
        // source and ValueObserver for the second. ObserverDispatcher forwards the value to the
        // handler whatever kind it is given.
        this.addSource(first, new ObserverDispatcher(ObserverDispatcher.VISIBLE_STATE, firstHandler));
        Function1 secondHandler = new CombineThreeSourcesSecond(this, source1, source2, source3);

        this.addSource(second, new ValueObserver(1, secondHandler));
        Function1 thirdHandler = new CombineThreeSourcesThird(this, source1, source2, source3);

        this.addSource(third, new ObserverDispatcher(2, thirdHandler));
    }
}
