package app.translator.callbacks;

import com.pritatia.appm.ui.translator.TranslatorFragment;

/**
 * Zero-argument action; despite its name, all it does is reset the speak button.
 */
public final class ClearOutputAction extends hg.l_2 implements gg.a_2 {
    public final TranslatorFragment fragment;

    public ClearOutputAction(TranslatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object j() {
        fragment.resetSpeakButton();
        return vf.j_2.a;
    }
}
