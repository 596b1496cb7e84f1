/*
 * Function reference bound to a HistoryFragment that receives a text-to-speech Resource and shows
 * its message as a toast.
 */
package app.ui.history;

import com.pritatia.appm.ui.history.HistoryFragment;

import app.ui.common.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class TextToSpeechErrorHandler extends FunctionReference implements Function1 {
    public TextToSpeechErrorHandler(Object obj) {
        super(1, obj, HistoryFragment.class, "handleTextToSpeechError", "handleTextToSpeechError(Lcom/pritatia/appm/ui/core/Resource;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Resource<?> resource = (Resource<?>) obj;
        // A null Resource throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(resource, "p0");
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        int i = HistoryFragment.DEFAULT_INDEX;
        historyFragment.getClass();
        String message = resource.getMessage();
        // A null message skips the toast, so the call does nothing for resources that carry none.
        if (message != null) {
            app.ui.util.FragmentKt.showToastMessage(historyFragment, message);
        }
        return Unit.INSTANCE;
    }
}
