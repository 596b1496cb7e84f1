/*
 * After a language swap, clears the typing flag, prepares the screen for translation and, unless
 * the previous output is blank, moves that output into the input field. A missing or false
 * "swapped" leaves everything as it is.
 */
package app.translator.callbacks;

import android.os.Bundle;

import app.binding.TranslatorBinding;
import com.pritatia.appm.ui.translator.TranslatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class SwapLanguagesResultHandler extends FunctionReferenceImpl implements Function1 {
    public SwapLanguagesResultHandler(Object fragment) {
        super(1, fragment, TranslatorFragment.class, "handleSwapLanguagesResult", "handleSwapLanguagesResult(Landroid/os/Bundle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        TranslatorFragment tf = (TranslatorFragment) this.receiver;
        if (p0.getBoolean("swapped")) {
            // Cleared before setText so the copied text is not treated as typing.
            tf.isUserTyping = false;
            tf.prepareTranslation();
            // the previous output becomes the new input
            if (!StringsKt.isBlank(tf.getBinding().textViewOutput.getText().toString())) {
                TranslatorBinding binding = tf.getBinding();
                CharSequence text = tf.getBinding().textViewOutput.getText();
                binding.editTextInput.setText(text);
            }
        }
        return Unit.INSTANCE;
    }
}
