/*
 * Zero-argument callback bound to a dictionary fragment; when invoked it shows the fragment's
 * progress bar and returns Unit.
 */
package app.dictionary.tasks;

import com.pritatia.appm.ui.dictionary.DictionaryFragment;

import app.ui.util.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function0 {
    /**
     * The fragment whose progress bar is shown; it is held for as long as the callback exists.
     */
    public final DictionaryFragment fragment;

    public ShowLoadingAction(DictionaryFragment dictionaryFragment) {
        super(0);
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.showProgressBar(this.fragment);
        return Unit.INSTANCE;
    }
}
