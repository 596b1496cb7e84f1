/*
 * Function-reference callback that casts its argument to kotlin.Pair and passes it to
 * fragment.handleSpeechResult; any other argument type fails with ClassCastException.
 */
package app.translator.callbacks;

import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class SpeechResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public SpeechResultHandler(Object receiver) {
        super(1, receiver, TranslatorFragment.class, "handleSpeechResult", "handleSpeechResult(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Pair pair = (kotlin.Pair) p1;
        TranslatorFragment fragment = (TranslatorFragment) this.receiver;
        fragment.handleSpeechResult(pair);
        return kotlin.Unit.INSTANCE;
    }
}
