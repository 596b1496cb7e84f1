/*
 * Fragment result callback for SavedFragment: it requires a non-null Bundle, ignores its contents,
 * and pops the fragment's navigation back stack.
 */
package ui.saved.internal;

import android.os.Bundle;

import com.pritatia.appm.ui.saved.SavedFragment;

import collect.proto.FragmentNavigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SavedFragmentResultHandler extends Lambda implements Function1 {
    public final SavedFragment fragment;

    public SavedFragmentResultHandler(SavedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((Bundle) p, "it");
        int i = SavedFragment.DEFAULT_POSITION;
        // popBackStack removes the current destination from the NavController found for this
        // fragment.
        FragmentNavigation.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
