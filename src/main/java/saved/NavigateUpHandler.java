/*
 * Kotlin lambda used as a result callback that pops the fragment's navigation back stack, whatever
 * the bundle holds.
 */
package saved;

import android.os.Bundle;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NavigateUpHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedCommunicationFragment fragment;

    @Override
    public final Object invoke(Object it) {
        // A null bundle throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter((Bundle) it, "it");
        int zero = SavedCommunicationFragment.ZERO;
        SavedCommunicationFragment fragment = this.fragment;
        fragment.getClass();
        // The Boolean result is ignored, so when there is nothing to pop the call simply does
        // nothing.
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public NavigateUpHandler(SavedCommunicationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
