/*
 * A no-argument action that first shows the "message deleted" toast on the fragment and then calls
 * the view model's deleteMessage. It returns Unit and keeps no state besides the fragment.
 */
package communication;

import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteMessageAction extends Lambda implements Function0 {
    public final CommunicationFragment fragment;

    public final Object invoke() {
        CommunicationFragment fragment = this.fragment;
        FragmentKt.showToast(fragment, R.string.message_deleted);
        fragment.getViewModel().deleteMessage();
        return Unit.INSTANCE;
    }

    public DeleteMessageAction(CommunicationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
