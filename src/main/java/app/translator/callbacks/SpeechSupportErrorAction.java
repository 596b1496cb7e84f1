package app.translator.callbacks;

import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

/**
 * Zero-argument action that shows a toast saying speech recognition is not supported on this
 * device.
 */
public final class SpeechSupportErrorAction extends hg.l_2 implements gg.a_2 {
    public final TranslatorFragment fragment;

    public SpeechSupportErrorAction(TranslatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object j() {
        FragmentKt.showToastResource(fragment, R.string.error_speech_recognition_support);
        return vf.j_2.a;
    }
}
