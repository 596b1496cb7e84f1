/*
 * Clears the translator screen as a coroutine body bound to one fragment: it empties the output
 * and input views, asks the view model to erase its stored translation, and hides the
 * detected-language label. create binds a fresh copy to the same fragment for each launch, and
 * invoke goes through create and then runs the body straight away. The body has no suspension
 * point, so it finishes in a single step.
 */
package app.translator.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.data.model.History;
import app.ui.common.Resource;
import app.usecase.result.ResultNoneParamsUseCase;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "com.pritatia.appm.ui.translator.TranslatorFragment$clear$1", f = "TranslatorFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ClearTextCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Fragment whose views and view model the body works on; every copy made by create carries it
    // along.
    public final TranslatorFragment fragment;

    public ClearTextCoroutine(TranslatorFragment $receiver, Continuation<? super ClearTextCoroutine> continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.fragment = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearTextCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ClearTextCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure($result);
        TranslatorFragment fragment = this.fragment;
        // Both views are set to the empty string directly, so whatever launches this must run it
        // on the main thread.
        fragment.getBinding().textViewOutput.setText("");
        fragment.getBinding().editTextInput.setText("");
        TranslatorViewModel viewModel = fragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        MainCoroutineDispatcher main = Dispatchers.getMain();
        // Erasing drops the stored input and posts success with null data, which drops the current
        // history entry and so also disables the favourite toggle.
        viewModel.eraseTranslation();
        fragment.hideIdentifiedLanguage();
        return Unit.INSTANCE;
    }
}
