package app.translator.callbacks;

import android.content.ActivityNotFoundException;

import com.pritatia.appm.ui.translator.TranslatorFragment;

/**
 * Launches speech recognition with the given pair as input.
 */
public final class StartSpeechIntentAction extends hg.l_2 implements gg.l_2 {
    public final TranslatorFragment fragment;

    public StartSpeechIntentAction(TranslatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object pair) {
        vf.e_2 p = (vf.e_2) pair;
        TranslatorFragment fragment = this.fragment;
        androidx.fragment.app.o_2 speechLauncher = fragment.speechLauncher;
        SpeechSupportErrorAction errorAction = new SpeechSupportErrorAction(fragment);
        try {
            speechLauncher.a(p);
        } catch (ActivityNotFoundException notFoundException) {
            errorAction.j();
        }
        return vf.j_2.a;
    }
}
