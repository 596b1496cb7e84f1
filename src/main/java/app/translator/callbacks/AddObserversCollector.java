/*
 * Coroutine body that connects two view-model flows to the fragment's view once it runs. The
 * source-language flow and the target-language flow are each turned into LiveData and observed
 * with the fragment's view lifecycle owner, so the handlers only run while that view exists. A
 * source-language value is written into the from-label. A target-language value is written into
 * the to-label, and if the input box holds non-blank text, LanguageChangedCollector is launched in
 * the fragment's lifecycle scope. create and invoke follow the SuspendLambda pattern: each invoke
 * builds a fresh instance that holds the same view model and fragment, then runs invokeSuspend
 * once.
 */
package app.translator.callbacks;

import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoSizeEditText;
import androidx.lifecycle.LiveData;

import app.binding.TranslatorBinding;
import app.data.model.Language;
import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.pritatia.appm.ui.translator.TranslatorFragment$addObservers$1$1", f = "TranslatorFragment.kt", l = {}, m = "invokeSuspend")
public final class AddObserversCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Source of both language flows, held so that create can copy it into each new instance.
    public final TranslatorViewModel viewModel;
    // The fragment that owns the observers and whose binding the handlers update.
    public final TranslatorFragment fragment;

    public AddObserversCollector(TranslatorViewModel viewModel, TranslatorFragment fragment, kotlin.coroutines.Continuation<? super AddObserversCollector> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The incoming value is ignored; only the captured view model and fragment are carried
        // into the new instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AddObserversCollector(viewModel, fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope, so a caller must pass a scope here.
        return ((AddObserversCollector) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows the failure if the coroutine was resumed with one, before any observer is
        // registered.
        kotlin.ResultKt.throwOnFailure(o);
        TranslatorViewModel viewModel = this.viewModel;
        // asLiveData collects the flow only while the LiveData has an active observer.
        LiveData languageFromData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.languageFromSource.observe());
        TranslatorFragment fragment = this.fragment;
        // The view lifecycle owner is used rather than the fragment itself, so observers are
        // removed with the view and never touch a destroyed binding.
        androidx.lifecycle.LifecycleOwner fromOwner = fragment.getViewLifecycleOwner();
        LanguageFromObserver fromObserver = new LanguageFromObserver(fragment);
        languageFromData.observe(fromOwner, value -> fromObserver.invoke(value));
        LiveData languageToData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.languageToSource.observe());
        androidx.lifecycle.LifecycleOwner toOwner = fragment.getViewLifecycleOwner();
        LanguageToObserver toObserver = new LanguageToObserver(fragment);
        languageToData.observe(toOwner, value -> toObserver.invoke(value));
        return kotlin.Unit.INSTANCE;
    }

    // Function reference to updateLanguageFrom that sets the from-label to the language name.
    public static final class LanguageFromObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public LanguageFromObserver(TranslatorFragment fragment) {
            super(1, fragment, TranslatorFragment.class, "updateLanguageFrom", "updateLanguageFrom(Lcom/pritatia/core/model/Language;)V", 0);
        }

        @Override
        public final Object invoke(Object p1) {
            Language language = (Language) p1;
            TranslatorFragment fragment = (TranslatorFragment) this.receiver;
            ((TranslatorBinding) fragment.getBinding()).textViewLanguageFrom.setText(language.name);
            return kotlin.Unit.INSTANCE;
        }
    }

    // Function reference to updateLanguageTo that updates the to-label and may retranslate the
    // current input.
    public static final class LanguageToObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public LanguageToObserver(TranslatorFragment fragment) {
            super(1, fragment, TranslatorFragment.class, "updateLanguageTo", "updateLanguageTo(Lcom/pritatia/core/model/Language;)V", 0);
        }

        @Override
        public final Object invoke(Object p1) {
            TextView languageToView;
            Language language = (Language) p1;
            TranslatorFragment fragment = (TranslatorFragment) this.receiver;
            // The binding field is read directly, and the label is skipped when it is null.
            TranslatorBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                languageToView = currentBinding.textViewLanguageTo;
            } else {
                languageToView = null;
            }
            if (languageToView != null) {
                languageToView.setText(language.name);
            }
            TranslatorBinding binding = fragment.binding;
            if (binding != null) {
                AppCompatAutoSizeEditText editText = binding.editTextInput;
                if (editText != null) {
                    Editable text = editText.getText();
                    // Null, empty or whitespace-only input such as "   " launches nothing, so a
                    // language change with no text starts no work.
                    if (!(text == null || kotlin.text.StringsKt.isBlank(text))) {
                        // The live Editable is handed to the collector, not a copied string.
                        FragmentKt.launchLifecycleScope(fragment, new LanguageChangedCollector(fragment, text, null));
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
