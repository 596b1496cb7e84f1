package app.ui.common;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import callbacks.CallbackObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Subclass of {@link MediatorLiveData}. It combines the two {@link LiveData}'s passed to its
 * constructors as one {@link MediatorLiveData}.
 *
 * @param <T> the type wrapped by the first {@link LiveData}.
 * @param <K> the type wrapped by the second {@link LiveData}.
 * @param <S> the type wrapped by the {@link LiveData} created by combining the first and the second
 * {@link LiveData}.
 */
public final class CombinedLiveData<T, K, S>
        extends MediatorLiveData<S>
{

    private static final int SIZE = 2;
    public static final int INITIAL_VALUE = 0;
    public final Function2<T, K, S> combiner;

    /**
     * Constructor for {@link CombinedLiveData}.
     *
     * @param source1 First {@link LiveData} source.
     * @param source2 Second {@link LiveData} source.
     * @param combiner {@link Function2 Function} used to combine the two types wrapped by the two
     * {@link LiveData}s.
     */
    public CombinedLiveData(MutableLiveData source1, LiveData source2, Function2 combiner)
    {
        // The combiner is stored before the handlers are created because they read it from this
        // instance when they run.
        this.combiner = (Function2<T, K, S>) combiner;
        Function1 combineFirstPairHandler = new CombineFirstPairHandler(this, source1, source2);

        // Each source gets its own observer so a change in either one triggers a recombination.
        this.addSource(source1, new ObserverDispatcher(SIZE, combineFirstPairHandler));
        Function1 combineSecondPairHandler = new CombineSecondPairHandler(this, source1, source2);

        // If both sources already hold values, adding them can emit the combined value straight
        // away.
        this.addSource(source2, new CallbackObserver(SIZE, combineSecondPairHandler));
    }
}
