/*
 * Callback for a use-case result in MainViewModel. It unboxes the Kotlin Result, maps it to a
 * Resource with toResource and sets it on the view model's isLoading LiveData.
 */
package app.ui.main;

import com.pritatia.appm.ui.main.MainViewModel;

import app.ui.util.ResultMapperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;

public final class ModelResultSetter extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public ModelResultSetter(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object result) {
        Object model;
        Result result2 = (Result) result;
        MainViewModel mainViewModel = this.viewModel;
        model = app.usecase.result.ResultValues.unbox(result2);
        // LiveData.setValue must run on the main thread.
        mainViewModel.isLoading.setValue(ResultMapperKt.toResource(model));
        return Unit.INSTANCE;
    }
}
