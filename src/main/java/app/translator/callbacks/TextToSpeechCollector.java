/*
 * Coroutine body that splits the language code on "_", builds a Locale and starts the
 * startTextToSpeech use case in the view-model scope on the main dispatcher. The nested
 * TextToSpeechResultAction receives the outcome, passes it through ResultValues.unbox, maps it to
 * a Resource and posts it to messageEvent. create and invoke follow the SuspendLambda pattern,
 * copying the code, view model and text into a fresh instance for each run.
 */
package app.translator.callbacks;

import app.tts.StartTextToSpeech;
import app.ui.util.ResultMapperKt;
import app.usecase.result.ResultUseCase;

import com.pritatia.appm.ui.translator.TranslatorViewModel;

import java.util.List;
import java.util.Locale;

/**
 * Speaks text in the locale built from languageCode and posts the result to messageEvent.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.pritatia.appm.ui.translator.TranslatorViewModel$textToSpeech$1", f = "TranslatorViewModel.kt", l = {}, m = "invokeSuspend")
public final class TextToSpeechCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String languageCode;
    public final TranslatorViewModel viewModel;
    public final String text;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before the locale is built.
        kotlin.ResultKt.throwOnFailure(result);
        String[] delimiter = {"_"};
        // "en_US" gives ["en","US"] and Locale("en","US"); "fr" gives ["fr"], so first and last
        // are both "fr"; for "zh_Hans_CN" the middle part is dropped.
        List<String> parts = kotlin.text.StringsKt.split(languageCode, delimiter, false, 0);
        Locale locale = new Locale((String) kotlin.collections.CollectionsKt.first(parts), (String) kotlin.collections.CollectionsKt.last(parts));
        TranslatorViewModel viewModel = this.viewModel;
        ResultUseCase startTextToSpeech = viewModel.startTextToSpeech;
        StartTextToSpeech.Params params = new StartTextToSpeech.Params(locale, text);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // The text-to-speech call goes through the viewModel's startTextToSpeech field.
        startTextToSpeech.invoke(params, scope, kotlinx.coroutines.Dispatchers.getMain(), new TextToSpeechResultAction(viewModel));
        return kotlin.Unit.INSTANCE;
    }

    // Completion callback that hands the use-case outcome back to the view model as a message.
    public static final class TextToSpeechResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final TranslatorViewModel viewModel;

        public TextToSpeechResultAction(TranslatorViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object p1) {
            Object u = app.usecase.result.ResultValues.unbox(p1);
            // Each outcome is mapped to a Resource before it is posted, and each post replaces the
            // last value.
            viewModel.messageEvent.setValue(ResultMapperKt.toResource(u));
            return kotlin.Unit.INSTANCE;
        }
    }

    public TextToSpeechCollector(String languageCode, TranslatorViewModel viewModel, String text, kotlin.coroutines.Continuation<? super TextToSpeechCollector> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.languageCode = languageCode;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The incoming value is ignored; the captured language code, view model and text are
        // carried over.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TextToSpeechCollector(languageCode, viewModel, text, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TextToSpeechCollector) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
