/*
 * Bound reference to the fragment's handleSendReportResult; it reads the report result bundle and
 * thanks the user with a toast when the report was sent.
 */
package app.dictionary.tasks;

import android.os.Bundle;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.dictionary.DictionaryFragment;

import app.ui.util.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendReportResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public SendReportResultHandler(Object obj) {
        super(1, obj, DictionaryFragment.class, "handleSendReportResult", "handleSendReportResult(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        DictionaryFragment dictionaryFragment = (DictionaryFragment) this.receiver;
        // A missing "send" key reads as false, so no toast is shown in that case.
        if (bundle.getBoolean("send")) {
            FragmentKt.showToastResource(dictionaryFragment, R.string.thanks);
        }
        return Unit.INSTANCE;
    }
}
