/*
 * Function reference to TranslatorFragment.handleTextToSpeechError. It shows the message of the
 * given Resource as a toast.
 */
package app.translator.callbacks;

import app.ui.common.Resource;
import app.ui.util.FragmentKt;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TtsErrorFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // A null Resource fails here, with the parameter reported as "p0".
        Intrinsics.checkNotNullParameter(resource, "p0");
        TranslatorFragment translatorFragment = (TranslatorFragment) this.receiver;
        int i = TranslatorFragment.PERMISSION_REQUEST_ID;
        translatorFragment.getClass();
        String str = resource.message;
        // A Resource with no message is ignored, so no toast appears for it.
        if (str != null) {
            FragmentKt.showToastMessage(translatorFragment, str);
        }
        return Unit.INSTANCE;
    }

    public TtsErrorFunction(Object obj) {
        super(1, obj, TranslatorFragment.class, "handleTextToSpeechError", "handleTextToSpeechError(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
    }
}
