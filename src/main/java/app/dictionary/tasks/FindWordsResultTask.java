package app.dictionary.tasks;

import app.usecase.result.ResultValues;

import com.pritatia.appm.ui.dictionary.DictionaryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Hands a finished lookup (a boxed kotlin.Result of the DictionaryResult list) to
 * FindWordsSuspendFunction, which posts the entries, or the error, to wordsLiveData.
 */
public final class FindWordsResultTask {
    public final DictionaryViewModel viewModel;
    public final Object value;

    public FindWordsResultTask(DictionaryViewModel viewModel, Object value) {
        this.viewModel = viewModel;
        this.value = value;
    }

    public Object run(Continuation<? super Unit> continuation) {
        // Unboxes the kotlin.Result before handing it on. The given continuation is never used,
        // and invokeSuspend runs with a null one.
        return new FindWordsSuspendFunction(viewModel, ResultValues.unbox(value), null).invokeSuspend(Unit.INSTANCE);
    }
}
