/*
 * No-argument callback that shows the speech-recognition-unsupported toast on the fragment;
 * StartSpeechIntentAction runs it when launching speech input throws ActivityNotFoundException.
 */
package app.translator.callbacks;

import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class SpeechSupportErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TranslatorFragment fragment;

    public SpeechSupportErrorAction(TranslatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.showToastResource(fragment, R.string.error_speech_recognition_support);
        return kotlin.Unit.INSTANCE;
    }
}
