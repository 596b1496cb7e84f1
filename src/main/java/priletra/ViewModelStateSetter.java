/*
 * Callback that unboxes a use-case result, maps it with toResource, and sets the outcome on the
 * view model's events holder.
 */
package priletra;

import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ResultMapperKt;

public final class ViewModelStateSetter extends Lambda implements Function1 {
    public final PrileTraViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument arrives boxed and is unwrapped before mapping.
        Object resultValue = app.usecase.result.ResultValues.unbox(obj);
        // Each call overwrites events, so only the latest result remains stored.
        this.viewModel.events.setValue(ResultMapperKt.toResource(resultValue));
        return Unit.INSTANCE;
    }

    public ViewModelStateSetter(PrileTraViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
