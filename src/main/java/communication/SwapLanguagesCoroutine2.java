/*
 * Coroutine body that launches the view model's delete use case in the view model's scope and
 * sends its result to favoriteState. The body returns right after the launch. The result arrives
 * later through SwapResultCallback, which unboxes it, maps it to a Resource and sets it on
 * favoriteState. Each start creates a fresh instance bound to the same view model.
 */
package communication;

import app.usecase.result.ResultValues;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import app.usecase.result.ResultNoneParamsUseCase;
import app.ui.util.ResultMapperKt;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwapLanguagesCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunicationViewModel viewModel;

    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the use case is launched only
        // after a normal start.
        ResultKt.throwOnFailure(result);

        CommunicationViewModel viewModel = this.viewModel;
        // The use case takes no parameters; its outcome is delivered only to SwapResultCallback,
        // not returned here.
        ResultNoneParamsUseCase.launch(viewModel.deleteUseCase, ViewModelKt.getViewModelScope(viewModel), null, new SwapResultCallback(viewModel), 2);
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new instance for each start, carrying the same view model; the value argument
        // is not used.
        return (Continuation<Unit>) (Continuation) new SwapLanguagesCoroutine2(this.viewModel, (Continuation) completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit as the resumed value, so each call launches the use case
        // again.
        return ((SwapLanguagesCoroutine2) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SwapLanguagesCoroutine2(CommunicationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    // Publishes the swap result as a resource on the view model.
    public static final class SwapResultCallback extends Lambda implements Function1 {
        public final CommunicationViewModel viewModel;

        public final Object invoke(Object result) {
            // The result is unboxed before mapping, so toResource sees the plain value instead of
            // the wrapper.
            Object value = ResultValues.unbox(result);
            viewModel.favoriteState.setValue(ResultMapperKt.toResource(value));
            return Unit.INSTANCE;
        }

        public SwapResultCallback(CommunicationViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }
}
