/*
 * One-argument callback that passes the given Pair to the fragment's speechLauncher. When that
 * throws ActivityNotFoundException, it shows the unsupported-speech toast instead of letting the
 * exception escape. Other exceptions still propagate.
 */
package app.translator.callbacks;

import android.content.ActivityNotFoundException;

import com.pritatia.appm.ui.translator.TranslatorFragment;

public final class StartSpeechIntentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TranslatorFragment fragment;

    public StartSpeechIntentAction(TranslatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object pair) {
        kotlin.Pair p = (kotlin.Pair) pair;
        TranslatorFragment fragment = this.fragment;
        androidx.fragment.app.o_2 speechLauncher = fragment.speechLauncher;
        // A new error action is built on every call, even when it is not needed.
        SpeechSupportErrorAction errorAction = new SpeechSupportErrorAction(fragment);
        try {
            speechLauncher.a(p);
        } catch (ActivityNotFoundException notFoundException) {
            errorAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
