package app.translator.callbacks;

import com.pritatia.appm.ui.translator.TranslatorFragment;

/**
 * Bound reference that forwards a speech result pair to the fragment's handleSpeechResult.
 */
public final class SpeechResultHandler extends hg.j_2 implements gg.l_2 {
    public SpeechResultHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "handleSpeechResult", "handleSpeechResult(Lkotlin/Pair;)V");
    }

    @Override
    public final Object h(Object p1) {
        vf.e_2 pair = (vf.e_2) p1;
        TranslatorFragment fragment = (TranslatorFragment) this.v;
        fragment.handleSpeechResult(pair);
        return vf.j_2.a;
    }
}
