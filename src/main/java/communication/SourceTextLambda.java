/*
 * Takes a source string and, when it is not null, launches a SourceTextCoroutine for the fragment
 * and that text in the fragment's lifecycle scope. A null string starts nothing.
 */
package communication;

import app.ui.util.FragmentKt;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceTextLambda extends Lambda implements Function1 {
    public final CommunicationFragment fragment;

    public final Object invoke(Object text) {
        // A non-String argument fails the cast; null passes the cast and is then ignored by the
        // check below.
        this.invoke((String) text);
        return Unit.INSTANCE;
    }

    public final void invoke(String text) {
        if (text != null) {
            CommunicationFragment fragment = this.fragment;
            FragmentKt.launchLifecycleScope(fragment, new SourceTextCoroutine(fragment, text, null));
        }

    }

    public SourceTextLambda(CommunicationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
