package app.translator.callbacks;

import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.TranslatorFragment;

/**
 * Coroutine run after a paste; it records a paste event and confirms the paste with a toast.
 */
@bg.e_2(c = "com.pritatia.appm.ui.translator.TranslatorFragment$pasteFromClipboard$1", f = "TranslatorFragment.kt", l = {}, m = "invokeSuspend")
public final class PasteFromClipboardCollector extends bg.g implements gg.p_2 {
    public final TranslatorFragment fragment;

    public PasteFromClipboardCollector(TranslatorFragment fragment, zf.d_2<? super PasteFromClipboardCollector> continuation) {
        super(2, (zf.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final zf.d_2<vf.j_2> q(Object value, zf.d_2<?> continuation) {
        return (zf.d_2<vf.j_2>) (zf.d_2) new PasteFromClipboardCollector(fragment, (zf.d_2) continuation);
    }

    @Override
    public final Object p(Object p1, Object p2) {
        return ((PasteFromClipboardCollector) (Object) q((qg.a0_2) p1, (zf.d_2) p2)).s(vf.j_2.a);
    }

    @Override
    public final Object s(Object obj) {
        yb.u0_2.O(obj);
        TranslatorFragment fragment = this.fragment;
        // The first argument is null here, so only the event name "paste" is passed.
        fragment.getViewModel().saveState(null, "paste");
        FragmentKt.showToastResource(fragment, R.string.paste_successfully);
        return vf.j_2.a;
    }
}
