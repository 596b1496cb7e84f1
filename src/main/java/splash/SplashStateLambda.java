/*
 * Callback that turns the result of showing an ad into a resource and publishes it on the view
 * model's adShownEvent. The result is unboxed first and then mapped by toResource.
 */
package splash;

import com.pritatia.appm.ui.splash.SplashViewModel;

import app.ui.util.ResultMapperKt;
import app.usecase.result.ResultValues;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashStateLambda extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    /**
     * Held so each callback writes to the view model that requested the ad.
     */
    public final SplashViewModel viewModel;

    public SplashStateLambda(SplashViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Result<? extends Unit> result) {
        Object value = ResultValues.unbox(result);
        this.viewModel.adShownEvent.setValue(ResultMapperKt.toResource(value));
        return Unit.INSTANCE;
    }
}
