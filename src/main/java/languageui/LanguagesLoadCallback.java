/*
 * A one-argument callback that stores the outcome of loading the app languages in the view model's
 * languages field, returning Unit.
 */
package languageui;

import com.pritatia.appm.ui.settings.language.AppLanguageViewModel;

import app.ui.util.ResultMapperKt;
import app.usecase.result.ResultValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Posts the result of loading the app languages to the view model's languages. */
public final class LanguagesLoadCallback extends Lambda implements Function1 {
    public final AppLanguageViewModel viewModel;

    public LanguagesLoadCallback(AppLanguageViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        // The result arrives untyped, so ResultValues.unbox is applied before toResource converts
        // it into a resource.
        viewModel.languages.setValue(ResultMapperKt.toResource(ResultValues.unbox(result)));
        return Unit.INSTANCE;
    }
}
