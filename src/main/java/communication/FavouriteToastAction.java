/*
 * A no-argument action that only shows the "marked as favourite" toast on the fragment; it changes
 * no state and returns Unit.
 */
package communication;

import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavouriteToastAction extends Lambda implements Function0 {
    public final CommunicationFragment fragment;

    public final Object invoke() {
        FragmentKt.showToast(this.fragment, R.string.message_marked_as_favourite);
        return Unit.INSTANCE;
    }

    public FavouriteToastAction(CommunicationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
