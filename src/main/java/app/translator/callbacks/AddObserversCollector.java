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

/**
 * Coroutine body that wires the source and target language streams to the fragment's view
 * lifecycle, so the label updates stop with the view.
 */
@bg.e_2(c = "com.pritatia.appm.ui.translator.TranslatorFragment$addObservers$1$1", f = "TranslatorFragment.kt", l = {}, m = "invokeSuspend")
public final class AddObserversCollector extends bg.g implements gg.p_2 {
    public final TranslatorViewModel viewModel;
    public final TranslatorFragment fragment;

    public AddObserversCollector(TranslatorViewModel viewModel, TranslatorFragment fragment, zf.d_2<? super AddObserversCollector> continuation) {
        super(2, (zf.d_2) continuation);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final zf.d_2<vf.j_2> q(Object value, zf.d_2<?> continuation) {
        return (zf.d_2<vf.j_2>) (zf.d_2) new AddObserversCollector(viewModel, fragment, (zf.d_2) continuation);
    }

    @Override
    public final Object p(Object p1, Object p2) {
        return ((AddObserversCollector) (Object) q((qg.a0_2) p1, (zf.d_2) p2)).s(vf.j_2.a);
    }

    @Override
    public final Object s(Object o) {
        yb.u0_2.O(o);
        TranslatorViewModel viewModel = this.viewModel;
        // The from-language stream is turned into LiveData and observed with the view lifecycle
        // owner, so updates never arrive after the view is destroyed.
        LiveData languageFromData = s9.a_2.d(viewModel.languageFromSource.observe());
        TranslatorFragment fragment = this.fragment;
        androidx.fragment.app.t0_2 fromOwner = fragment.x();
        LanguageFromObserver fromObserver = new LanguageFromObserver(fragment);
        languageFromData.e(fromOwner, value -> fromObserver.h(value));
        // The to-language stream is wired the same way; the two observers are independent, so the
        // order they fire in is not guaranteed.
        LiveData languageToData = s9.a_2.d(viewModel.languageToSource.observe());
        androidx.fragment.app.t0_2 toOwner = fragment.x();
        LanguageToObserver toObserver = new LanguageToObserver(fragment);
        languageToData.e(toOwner, value -> toObserver.h(value));
        return vf.j_2.a;
    }

    // Bound reference to the fragment's updateLanguageFrom; it writes the source language name
    // into the from label.
    public static final class LanguageFromObserver extends hg.j_2 implements gg.l_2 {
        public LanguageFromObserver(TranslatorFragment fragment) {
            super(1, fragment, TranslatorFragment.class, "updateLanguageFrom", "updateLanguageFrom(Lcom/pritatia/core/model/Language;)V");
        }

        /**
         * Uses getBinding rather than the nullable field, so this relies on the view still
         * existing when the value arrives.
         */
        @Override
        public final Object h(Object p1) {
            Language language = (Language) p1;
            TranslatorFragment fragment = (TranslatorFragment) this.v;
            ((TranslatorBinding) fragment.getBinding()).textViewLanguageFrom.setText(language.name);
            return vf.j_2.a;
        }
    }

    // Bound reference to updateLanguageTo; unlike the from observer it tolerates a null binding.
    public static final class LanguageToObserver extends hg.j_2 implements gg.l_2 {
        public LanguageToObserver(TranslatorFragment fragment) {
            super(1, fragment, TranslatorFragment.class, "updateLanguageTo", "updateLanguageTo(Lcom/pritatia/core/model/Language;)V");
        }

        @Override
        public final Object h(Object p1) {
            TextView languageToView;
            Language language = (Language) p1;
            TranslatorFragment fragment = (TranslatorFragment) this.v;
            TranslatorBinding currentBinding = fragment.binding;
            // The binding is null once the view is gone, so the label update is skipped rather
            // than failing.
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
                    // A target language change retranslates only when the input holds non-blank
                    // text; empty or whitespace-only input does nothing.
                    if (!(text == null || og.k_2.y0(text))) {
                        FragmentKt.launchLifecycleScope(fragment, new LanguageChangedCollector(fragment, text, null));
                    }
                }
            }
            return vf.j_2.a;
        }
    }
}
