/*
 * Callback that unboxes a use-case result, maps it to a resource with toResource, and sets it on
 * the view model's languages holder.
 */
package priletra;

import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ResultMapperKt;

public final class ViewModelFlagSetter extends Lambda implements Function1 {
    public final PrileTraViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The incoming object is a boxed result, unwrapped here before mapping.
        Object resultValue = app.usecase.result.ResultValues.unbox(obj);
        // setValue replaces the languages value immediately with the mapped success or failure.
        this.viewModel.languages.setValue(ResultMapperKt.toResource(resultValue));
        return Unit.INSTANCE;
    }

    public ViewModelFlagSetter(PrileTraViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
