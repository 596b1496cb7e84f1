/*
 * Starts text-to-speech for a text in a locale read from a language pair string. The body builds
 * the Locale, then invokes the view model's text-to-speech use case in the view model scope with
 * the main dispatcher and a SpeechResultCallback, and returns without waiting. The callback later
 * unboxes the result, maps it to a Resource and sets it on currentIdState. Each start creates a
 * fresh instance carrying the same language pair, view model and text.
 */
package communication;

import app.usecase.result.ResultValues;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import app.tts.StartTextToSpeech;
import app.usecase.result.ResultUseCase;
import app.ui.util.ResultMapperKt;

import com.pritatia.appm.ui.communication.CommunicationViewModel;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TextToSpeechCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String languagePair;
    public final CommunicationViewModel viewModel;
    public final String text;

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The language pair has the form "language_country".
        Locale locale = new Locale((String) CollectionsKt.first(StringsKt.split(this.languagePair, new String[]{"_"}, false, 0)), (String) CollectionsKt.last(StringsKt.split(this.languagePair, new String[]{"_"}, false, 0)));
        CommunicationViewModel viewModel = this.viewModel;
        ResultUseCase useCase = viewModel.ttsUseCase;
        StartTextToSpeech.Params params = new StartTextToSpeech.Params(locale, this.text);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // The use case gets the view model's scope, so the work is tied to the view model's
        // lifetime rather than to this coroutine.
        useCase.invoke(params, scope, Dispatchers.getMain(), new SpeechResultCallback(viewModel));
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new instance for each start with the same language pair, view model and text;
        // the value argument is not used.
        return (Continuation<Unit>) (Continuation) new TextToSpeechCoroutine(this.languagePair, this.viewModel, this.text, (Continuation) completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit as the resumed value, so each call starts speech again.
        return ((TextToSpeechCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public TextToSpeechCoroutine(String languagePair, CommunicationViewModel viewModel, String text, Continuation completion) {
        super(2, completion);
        this.languagePair = languagePair;
        this.viewModel = viewModel;
        this.text = text;
    }

    // Publishes the text-to-speech result as a resource on the view model.
    public static final class SpeechResultCallback extends Lambda implements Function1 {
        public final CommunicationViewModel viewModel;

        public final Object invoke(Object result) {
            // The result is unboxed before mapping, so toResource sees the plain value instead of
            // the wrapper.
            Object value = ResultValues.unbox(result);
            viewModel.currentIdState.setValue(ResultMapperKt.toResource(value));
            return Unit.INSTANCE;
        }

        public SpeechResultCallback(CommunicationViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }
}
