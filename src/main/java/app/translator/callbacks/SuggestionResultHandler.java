/*
 * Applies a picked suggestion: it shows the translation progress indicator, puts the suggestion
 * text into the input and starts translating that text.
 */
package app.translator.callbacks;

import android.os.Bundle;
import android.view.View;

import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SuggestionResultHandler extends FunctionReferenceImpl implements Function1 {
    public SuggestionResultHandler(Object fragment) {
        super(1, fragment, TranslatorFragment.class, "handleSuggestionResult", "handleSuggestionResult(Landroid/os/Bundle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        TranslatorFragment tf = (TranslatorFragment) this.receiver;
        View progress = tf.getBinding().wrapperProgressBarTranslation;
        progress.setVisibility(View.VISIBLE);
        String text = p0.getString("text");
        if (text != null) {
            // The flag is cleared before setText so that the text change is set up as not typed by
            // the user.
            tf.isUserTyping = false;
            tf.prepareTranslation();
            tf.getBinding().editTextInput.setText(text);
            // Translates the bundle's string directly instead of reading it back from the view.
            TranslatorViewModel.translateText(tf.getViewModel(), text);
        }
        return Unit.INSTANCE;
    }
}
