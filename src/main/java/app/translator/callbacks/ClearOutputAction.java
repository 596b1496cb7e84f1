/*
 * No-argument callback that resets the fragment's speak button and returns Unit; it holds the
 * fragment it acts on.
 */
package app.translator.callbacks;

import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class ClearOutputAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TranslatorFragment fragment;

    public ClearOutputAction(TranslatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.resetSpeakButton();
        return kotlin.Unit.INSTANCE;
    }
}
