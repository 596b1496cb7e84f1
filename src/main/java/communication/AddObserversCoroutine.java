/*
 * Keeps the chosen source and target languages shown by the fragment in step with two language
 * streams from its view model. When run, the coroutine turns each flow into LiveData and observes
 * it with the fragment's view lifecycle owner, so updates stop once that view is destroyed. Each
 * emitted Language goes to a function reference that writes the language code into the adapter and
 * the language name into the matching label. The body returns as soon as both observers are
 * registered, and later changes arrive only through those observers.
 */
package communication;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.adapter.CommunicationAdapter;
import binding.CommunicationBinding;
import kotlin.ResultKt;
import androidx.lifecycle.FlowLiveDataConversions;
import app.data.model.Language;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.Flow;

public final class AddObserversCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunicationFragment fragment;

    public final Object invokeSuspend(Object result) {
        // Rethrows if the value the coroutine was resumed with is a failure, so the registration
        // below only runs after a normal start.
        ResultKt.throwOnFailure(result);
        CommunicationFragment fragment = this.fragment;
        // The source language comes from the saved repository's flow; asLiveData collects that
        // flow while the LiveData has an active observer.
        LiveData fromLanguage = FlowLiveDataConversions.asLiveData(fragment.getViewModel().savedRepository.flow());
        // The view lifecycle owner is used instead of the fragment, so the observer is removed
        // when the view is destroyed, not only when the fragment is.
        LifecycleOwner fromOwner = fragment.getViewLifecycleOwner();
        UpdateLanguageFrom updateFrom = new UpdateLanguageFrom(fragment);
        fromLanguage.observe(fromOwner, new SwitchObserver(1, updateFrom));
        // The target language comes from a separate flow on the save use case, so the two labels
        // update independently of each other.
        Flow toFlow = fragment.getViewModel().saveUseCase.flow();
        LiveData toLanguage = FlowLiveDataConversions.asLiveData(toFlow);
        LifecycleOwner toOwner = fragment.getViewLifecycleOwner();
        UpdateLanguageTo updateTo = new UpdateLanguageTo(fragment);
        toLanguage.observe(toOwner, new FunctionObserver(1, updateTo));
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same fragment; the value argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new AddObserversCoroutine(this.fragment, (Continuation) completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit as the resumed value, so every call registers another
        // pair of observers.
        return ((AddObserversCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AddObserversCoroutine(CommunicationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    public static final class UpdateLanguageFrom extends FunctionReferenceImpl implements Function1 {
        /**
         * Casts the emitted value to Language, so any other type fails here with
         * ClassCastException, then stores its code in the adapter's languageFromCode and shows its
         * name in languageFromText.
         */
        public final Object invoke(Object p1) {
            Language language = (Language) p1;
            CommunicationFragment fragment = (CommunicationFragment) this.receiver;
            CommunicationAdapter adapter = fragment.getAdapter();
            adapter.languageFromCode = language.code;
            CommunicationBinding binding = fragment.getBinding();
            binding.languageFromText.setText(language.name);
            return Unit.INSTANCE;
        }

        public UpdateLanguageFrom(CommunicationFragment fragment) {
            // Binds the fragment as the receiver that invoke casts back; the name and signature
            // strings only describe the reference and are not read by invoke.
            super(1, fragment, CommunicationFragment.class, "updateLanguageFrom", "updateLanguageFrom(Lcom/pritatia/core/model/Language;)V", 0);
        }
    }

    public static final class UpdateLanguageTo extends FunctionReferenceImpl implements Function1 {
        /**
         * Same steps as the source side, but writes the adapter's languageToCode and the
         * languageToText label.
         */
        public final Object invoke(Object p1) {
            Language language = (Language) p1;
            CommunicationFragment fragment = (CommunicationFragment) this.receiver;
            CommunicationAdapter adapter = fragment.getAdapter();
            adapter.languageToCode = language.code;
            CommunicationBinding binding = fragment.getBinding();
            binding.languageToText.setText(language.name);
            return Unit.INSTANCE;
        }

        public UpdateLanguageTo(CommunicationFragment fragment) {
            super(1, fragment, CommunicationFragment.class, "updateLanguageTo", "updateLanguageTo(Lcom/pritatia/core/model/Language;)V", 0);
        }
    }
}
